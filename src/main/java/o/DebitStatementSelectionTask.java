/*
 * Runnable that, when run, moves the merchant list of the multiple-merchants campaign screen to a
 * stored index, reaching the list through the group click listener's outer object.
 */
package o;

import com.solrotro.bonusapp.activity.map.MultipleMerchantsCampaignDetailActivity;
import com.solrotro.bonusapp.base.application.GBApplication;

public final class DebitStatementSelectionTask implements Runnable {
    public final MultipleMerchantsCampaignDetailActivity.GroupClickListener callback;
    public final int position;

    @Override
    public final void run() {
        MultipleMerchantsCampaignDetailActivity.GroupClickListener listener = this.callback;
        int index = this.position;
        try {
            // The +1 skips the empty header view added at flat position 0 of this list. Any
            // exception, such as from a null holder, is caught, so the task never throws.
            listener.outer.viewHolder.merchantListView.setSelection(index + 1);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
    }

    public DebitStatementSelectionTask(MultipleMerchantsCampaignDetailActivity.GroupClickListener listener, int index) {
        this.callback = listener;
        this.position = index;
    }
}
