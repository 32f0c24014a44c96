package o;

import android.app.Activity;

import com.solrotro.bonusapp.base.dialog.GTDialog;

import java.lang.ref.WeakReference;

/**
 * Runs the callback only for positive button clicks.
 */
public final class PositiveActivityDialogListener implements GTDialog.OnDialogResultListener {
    public final ActivityCallback callback;
    public final WeakReference activityRef;

    @Override
    public final void onResult(int which, boolean positive) {
        if (positive) {
            // The weak reference may already be cleared, so the callback can receive null.
            this.callback.onActivity((Activity) this.activityRef.get());
        }
    }

    public PositiveActivityDialogListener(ActivityCallback callback, WeakReference activityRef) {
        this.callback = callback;
        this.activityRef = activityRef;
    }
}
