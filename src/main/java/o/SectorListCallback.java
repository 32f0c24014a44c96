/*
 * One step in a chained parameter load for the campaign search menu. It stores the sector
 * parameter list from the response on the activity, then starts the next load with a
 * CampaignTypeListCallback.
 */
package o;

import com.solrotro.bonusapp.activity.filter.CampaignSearchMenuActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput;

public final class SectorListCallback implements ParameterCache.BeanCallback {
    public final CampaignSearchMenuActivity activity;

    @Override
    public final void accept(BaseOutputBean baseOutputBean) {
        CampaignSearchMenuActivity campaignSearchMenuActivity = this.activity;
        // The bean is cast to MerchantParameterListWithHeaderOutput, so this callback must only be
        // registered for loads that produce that output type.
        campaignSearchMenuActivity.sectorParameters = ((MerchantParameterListWithHeaderOutput) baseOutputBean).getResponseData().getParameterList();
        // Sector parameters are stored first, then the next parameter load is chained with a new
        // callback.
        ParameterCache.load("merchantList", "KFL1", new CampaignTypeListCallback(campaignSearchMenuActivity));
    }

    public SectorListCallback(CampaignSearchMenuActivity campaignSearchMenuActivity) {
        this.activity = campaignSearchMenuActivity;
    }
}
