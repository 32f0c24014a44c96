package o;

import com.solrotro.bonusapp.activity.filter.CampaignSearchMenuActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput;

public final class MerchantListCallback implements ParameterRequests.ResponseListener {
    public final CampaignSearchMenuActivity activity;

    @Override
    public final void onResponse(BaseOutputBean baseOutputBean) {
        CampaignSearchMenuActivity campaignSearchMenuActivity = this.activity;
        // Assumes the response is a MerchantParameterListWithHeaderOutput; any other type throws
        // ClassCastException.
        campaignSearchMenuActivity.merchantParameters = ((MerchantParameterListWithHeaderOutput) baseOutputBean).getResponseData().getParameterList();
        // Merchant parameters are stored first, then the next parameter load is chained with a new
        // callback.
        ParameterCache.load("merchantList", "KFL1", new CampaignSearchFilterCallback(campaignSearchMenuActivity));
    }

    public MerchantListCallback(CampaignSearchMenuActivity campaignSearchMenuActivity) {
        this.activity = campaignSearchMenuActivity;
    }
}
