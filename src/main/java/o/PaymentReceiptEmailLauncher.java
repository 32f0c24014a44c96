package o;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.payments.PaymentReceiptSendWithEmailActivity;

public final class PaymentReceiptEmailLauncher implements BaseBonusActivity.HeaderActionListener {
    public final PaymentReceiptSendWithEmailActivity activity;

    /**
     * The result receiver is ignored; every result restarts the activity's result-based launch.
     */
    @Override
    public final void onHeaderAction(BaseBonusActivity.HeaderAction resultReceiver) {
        this.activity.showEmailDialog(true);
    }

    public PaymentReceiptEmailLauncher(PaymentReceiptSendWithEmailActivity paymentReceiptSendWithEmailActivity) {
        this.activity = paymentReceiptSendWithEmailActivity;
    }
}
