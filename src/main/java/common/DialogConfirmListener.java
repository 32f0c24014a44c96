/*
 * Reacts to a dialog result by exiting the app through the helper, but only when the result is
 * confirmed; the button index is ignored.
 */
package common;

import android.app.Activity;

import com.solrotro.bonusapp.base.dialog.GTDialog;
import o.AppUpdateDialogHelper;

import java.lang.ref.WeakReference;

public final class DialogConfirmListener implements GTDialog.OnDialogResultListener {
    public final WeakReference activityRef;

    public final AppUpdateDialogHelper helper;

    public DialogConfirmListener(AppUpdateDialogHelper helper, WeakReference activityRef) {
        this.helper = helper;
        this.activityRef = activityRef;
    }

    @Override
    public final void onResult(int which, boolean confirmed) {
        // The activity comes from a weak reference, so get() returns null once it has been
        // collected.
        if (confirmed)
            helper.exitApp((Activity) activityRef.get());
    }
}
