/*
 * Adapts a dialog result listener to BaseBonusActivity: it keeps the activity, weak reference and
 * callback given at construction. On any result it hands them, with the button code, to
 * handleDialogResult, and the checked flag is dropped.
 */
package misc;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

import java.lang.ref.WeakReference;

public final class DialogResultForwarder implements GTDialog.OnDialogResultListener {
    public final BaseBonusActivity activity;
    public final WeakReference reference;
    public final BaseBonusActivity.DialogCallback callback;

    public DialogResultForwarder(BaseBonusActivity baseBonusActivity, WeakReference weakReference, BaseBonusActivity.DialogCallback dialogCallback) {
        this.activity = baseBonusActivity;
        this.reference = weakReference;
        this.callback = dialogCallback;
    }

    @Override
    public final void onResult(int which, boolean checked) {
        this.activity.handleDialogResult(this.reference, this.callback, which);
    }
}
