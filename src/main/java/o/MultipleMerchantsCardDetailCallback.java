/*
 * Result listener holding one MultipleMerchantsCampaignDetailActivity. Any result delivered to
 * onResult finishes that activity without being read, so the multiple-merchants screen closes once
 * a result arrives.
 */
package o;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.map.MultipleMerchantsCampaignDetailActivity;

public final class MultipleMerchantsCardDetailCallback implements BaseBonusActivity.ResultListener {
    public final MultipleMerchantsCampaignDetailActivity activity;

    @Override
    public final void onResult(BaseBonusActivity.Result result) {
        this.activity.finish();
    }

    public MultipleMerchantsCardDetailCallback(MultipleMerchantsCampaignDetailActivity multipleMerchantsCampaignDetailActivity) {
        this.activity = multipleMerchantsCampaignDetailActivity;
    }
}
