/*
 * Whatever dialog result arrives, calls the activity's no-argument onRequestPermissionsResult and
 * ignores both the id and the value.
 */
package o;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

public final class DialogDismissCallback implements GTDialog.OnDialogResultListener {
    public final BaseBonusActivity activity;

    public DialogDismissCallback(BaseBonusActivity baseBonusActivity) {
        this.activity = baseBonusActivity;
    }

    public final void onResult(int id, boolean value) {
        this.activity.onRequestPermissionsResult();
    }
}
