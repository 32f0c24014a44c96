/*
 * Turns any header action from the base activity into a back navigation on the campaign detail
 * activity given at construction.
 */
package o;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.campaigns.CampaignDetailActivity;

public final class CampaignDetailCallback implements BaseBonusActivity.HeaderActionListener {
    public final CampaignDetailActivity activity;

    public CampaignDetailCallback(CampaignDetailActivity campaignDetailActivity) {
        this.activity = campaignDetailActivity;
    }

    @Override
    public final void onHeaderAction(BaseBonusActivity.HeaderAction result) {
        // The result argument is never inspected, so every action kind leads to navigateBack.
        this.activity.navigateBack();
    }
}
