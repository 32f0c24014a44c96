package shared;

import com.solrotro.bonusapp.activity.payments.HceMenuActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

/**
 * The "no product supports mobile payment" dialog's OK: the dialog asks to finish the screen, and
 * the mobile payment menu closes.
 */
public final class NoProductDialogListener implements GTDialog.OnDialogResultListener {
    public final HceMenuActivity activity;

    public NoProductDialogListener(HceMenuActivity hceMenuActivity) {
        this.activity = hceMenuActivity;
    }

    @Override
    public final void onResult(int which, boolean finishActivity) {
        if (finishActivity) {
            this.activity.finish();
        }
    }
}
