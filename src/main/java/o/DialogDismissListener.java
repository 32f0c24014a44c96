/*
 * Dialog result listener that ignores the button index and flag, and on any result hands its
 * stored dialog to SettingsActivity.dismissDialog.
 */
package o;

import com.solrotro.bonusapp.activity.settings.SettingsActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

public final class DialogDismissListener implements GTDialog.OnDialogResultListener {
    public final GTDialog dialog;

    public DialogDismissListener(GTDialog gTDialog) {
        this.dialog = gTDialog;
    }

    @Override
    public final void onResult(int which, boolean flag) {
        SettingsActivity.dismissDialog(this.dialog);
    }
}
