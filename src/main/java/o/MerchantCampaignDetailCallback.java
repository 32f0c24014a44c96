/*
 * Result listener bound to one MerchantCampaignDetailActivity, which is passed in through the
 * constructor. Each onResult call finishes that activity, so registering this listener makes the
 * detail screen close as soon as a result is delivered.
 */
package o;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.map.MerchantCampaignDetailActivity;

public final class MerchantCampaignDetailCallback implements BaseBonusActivity.ResultListener {
    public final MerchantCampaignDetailActivity activity;

    /**
     * The result value is ignored; any result closes the activity.
     */
    @Override
    public final void onResult(BaseBonusActivity.Result result) {
        this.activity.finish();
    }

    public MerchantCampaignDetailCallback(MerchantCampaignDetailActivity merchantCampaignDetailActivity) {
        this.activity = merchantCampaignDetailActivity;
    }
}
