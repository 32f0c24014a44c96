/*
 * Runnable run by RefreshTimerTask that counts the payment list down one step: each transaction's
 * remainingTime drops by one and the list adapter is told to redraw.
 */
package misc;

import com.solrotro.bonusapp.activity.bonuspay.BonusPaymentListActivity;
import com.solrotro.bonusapp.activity.bonuspay.RefreshTimerTask;

import common.PaymentTransactionItem;

public final class PaymentCountdownTick implements Runnable {
    public final RefreshTimerTask owner;


    public PaymentCountdownTick(RefreshTimerTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        RefreshTimerTask owner = this.owner;
        // Nothing happens when the activity's transaction list is null or empty, and the adapter
        // is refreshed only after items were updated.
        if (BonusPaymentListActivity.getTransactions(owner.activity) != null && !BonusPaymentListActivity.getTransactions(owner.activity).isEmpty()) {
            for (int i = 0; i < BonusPaymentListActivity.getTransactions(owner.activity).size(); i++) {
                PaymentTransactionItem item = (PaymentTransactionItem) BonusPaymentListActivity.getTransactions(owner.activity).get(i);
                // There is no lower bound here, so repeated ticks keep taking remainingTime below
                // zero.
                item.remainingTime--;
            }
            if (BonusPaymentListActivity.getAdapter(owner.activity) != null) {
                BonusPaymentListActivity.getAdapter(owner.activity).notifyDataSetChanged();
            }
        }
    }
}
