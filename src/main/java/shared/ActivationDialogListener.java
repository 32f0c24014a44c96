package shared;

import com.solrotro.bonusapp.activity.payments.HceMenuActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

/**
 * Hands the pressed button of the activation confirmation to the mobile payment menu (-1 is the
 * confirm button).
 */
public final class ActivationDialogListener implements GTDialog.OnDialogResultListener {
    public final HceMenuActivity activity;

    public ActivationDialogListener(HceMenuActivity hceMenuActivity) {
        this.activity = hceMenuActivity;
    }

    @Override
    public final void onResult(int which, boolean finishActivity) {
        this.activity.cancelRequest(which);
    }
}
