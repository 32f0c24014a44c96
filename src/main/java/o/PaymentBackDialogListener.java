package o;

import com.solrotro.bonusapp.activity.bonuspay.GpayDetailTabActivity;
import com.solrotro.bonusapp.base.dialog.GTDialog;

/** The answer to the payment detail's back question while a payment is in progress: the payments menu opens. */
public final class PaymentBackDialogListener implements GTDialog.OnDialogResultListener {
    private final GpayDetailTabActivity activity;

    public PaymentBackDialogListener(GpayDetailTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(int which, boolean finishActivity) {
        GpayDetailTabActivity.openPaymentMenu(activity);
    }
}
