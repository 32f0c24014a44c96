package shared;

import com.solrotro.bonusapp.activity.payments.HceMenuActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

/**
 * Hands the pressed button of the deactivation confirmation to the mobile payment menu (-1 is OK).
 */
public final class DeactivationDialogListener implements GTDialog.OnDialogResultListener {
    public final HceMenuActivity activity;

    public DeactivationDialogListener(HceMenuActivity hceMenuActivity) {
        this.activity = hceMenuActivity;
    }

    @Override
    public final void onResult(int which, boolean finishActivity) {
        this.activity.onRemoteResult(which);
    }
}
