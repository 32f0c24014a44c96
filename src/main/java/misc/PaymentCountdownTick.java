package misc;

import com.solrotro.bonusapp.activity.bonuspay.BonusPaymentListActivity;
import com.solrotro.bonusapp.activity.bonuspay.BonusPaymentListActivity$4;

/**
 * One tick lowers every item's remainingTime by one, with no floor at zero, then refreshes the
 * adapter.
 */
public final class PaymentCountdownTick implements Runnable {
    public final BonusPaymentListActivity$4 owner;


    public PaymentCountdownTick(BonusPaymentListActivity$4 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        BonusPaymentListActivity$4 owner = this.owner;
        // A null or empty list does nothing, not even an adapter refresh.
        if (BonusPaymentListActivity.getItems(owner.this$0) != null && !BonusPaymentListActivity.getItems(owner.this$0).isEmpty()) {
            for (int i = 0; i < BonusPaymentListActivity.getItems(owner.this$0).size(); i++) {
                PaymentItem item = (PaymentItem) BonusPaymentListActivity.getItems(owner.this$0).get(i);
                item.remainingTime--;
            }
            if (BonusPaymentListActivity.getAdapter(owner.this$0) != null) {
                BonusPaymentListActivity.getAdapter(owner.this$0).notifyDataSetChanged();
            }
        }
    }
}
