/*
 * Forwards a dialog result to StartActivity.exitIfRequired, passing the boolean and ignoring the
 * int.
 */
package o;

import com.solrotro.bonusapp.activity.start.StartActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

public final class StartActivityDialogListener implements GTDialog.OnDialogResultListener {
    public final StartActivity activity;

    public StartActivityDialogListener(StartActivity BindingObservableReference) {
        this.activity = BindingObservableReference;
    }

    @Override
    public final void onResult(int i, boolean z) {
        this.activity.exitIfRequired(z);
    }
}
