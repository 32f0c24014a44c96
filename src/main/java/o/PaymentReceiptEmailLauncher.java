package o;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.payments.PaymentReceiptSendWithEmailActivity;

public final class PaymentReceiptEmailLauncher implements BaseBonusActivity.ResultListener {
    public final PaymentReceiptSendWithEmailActivity activity;

    /**
     * The result receiver is ignored; every result restarts the activity's result-based launch.
     */
    @Override
    public final void onResult(BaseBonusActivity.Result resultReceiver) {
        this.activity.startActivityForResult();
    }

    public PaymentReceiptEmailLauncher(PaymentReceiptSendWithEmailActivity paymentReceiptSendWithEmailActivity) {
        this.activity = paymentReceiptSendWithEmailActivity;
    }
}
