/*
 * Connects the header of the payment receipt email screen to its activity: when the header reports
 * an action, this listener sends the activity back through navigateBack.
 */
package o;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.payments.PaymentReceiptSendWithEmailActivity;

public final class PaymentReceiptEmailLauncher implements BaseBonusActivity.HeaderActionListener {
    /**
     * Set once by the constructor and never replaced.
     */
    public final PaymentReceiptSendWithEmailActivity activity;

    /**
     * The action is ignored; every header action takes the activity back.
     */
    @Override
    public final void onHeaderAction(BaseBonusActivity.HeaderAction resultReceiver) {
        this.activity.navigateBack();
    }

    public PaymentReceiptEmailLauncher(PaymentReceiptSendWithEmailActivity paymentReceiptSendWithEmailActivity) {
        this.activity = paymentReceiptSendWithEmailActivity;
    }
}
