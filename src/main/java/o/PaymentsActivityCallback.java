/*
 * Result listener that calls startActivityForResult on the payments activity it was built with,
 * whatever result arrives.
 */
package o;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.payments.PaymentsActivity;

public final class PaymentsActivityCallback implements BaseBonusActivity.ResultListener {
    public final PaymentsActivity activity;

    @Override
    public final void onResult(BaseBonusActivity.Result resultReceiver) {
        // The result argument is not read.
        this.activity.startActivityForResult();
    }

    public PaymentsActivityCallback(PaymentsActivity paymentsActivity) {
        this.activity = paymentsActivity;
    }
}
