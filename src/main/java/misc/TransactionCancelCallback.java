/*
 * Result listener bound to a BonusPayTransactionCancelActivity that ignores the Result value and
 * always tells the activity to continueCancellation.
 */
package misc;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.bonuspay.BonusPayTransactionCancelActivity;

public final class TransactionCancelCallback implements BaseBonusActivity.ResultListener {
    public final BonusPayTransactionCancelActivity activity;

    public TransactionCancelCallback(BonusPayTransactionCancelActivity bonusPayTransactionCancelActivity) {
        this.activity = bonusPayTransactionCancelActivity;
    }

    @Override
    public final void onResult(BaseBonusActivity.Result result) {
        this.activity.continueCancellation();
    }
}
