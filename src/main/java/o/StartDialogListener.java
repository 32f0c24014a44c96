/*
 * Dialog-result adapter for the start screen that passes the dialog's checked flag to the
 * activity's finishIfConfirmed and ignores the button index.
 */
package o;

import com.solrotro.bonusapp.activity.start.StartActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

public final class StartDialogListener implements GTDialog.OnDialogResultListener {
    public final StartActivity activity;

    public StartDialogListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int which, boolean checked) {
        this.activity.finishIfConfirmed(checked);
    }
}
