package common;

import com.solrotro.bonusapp.activity.bonuspay.TxnConfirmActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

/**
 * The bonus-pay confirmation's expired-payment dialog: its only button closes the confirmation
 * the way back does (as the soft login's expired-payment dialog does).
 */
public final class PaymentExpiredDialogListener implements GTDialog.OnDialogResultListener {
    public final TxnConfirmActivity activity;

    public PaymentExpiredDialogListener(TxnConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int which, boolean checked) {
        activity.onBackPressed();
    }
}
