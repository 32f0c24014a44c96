/*
 * Stores the merchant parameter list from the response on the campaign criteria search activity,
 * then chains the merchant list request with a listener bound to that same activity, so the list
 * is set before the second request starts.
 */
package o;

import com.solrotro.bonusapp.activity.filter.CampaignCriteriaSearchActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput;

public final class ChannelMessage implements ServiceRequests.ResponseListener {
    public final CampaignCriteriaSearchActivity activity;

    public ChannelMessage(CampaignCriteriaSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(BaseOutputBean baseOutputBean) {
        CampaignCriteriaSearchActivity campaignCriteriaSearchActivity = activity;
        // Any other output type makes the cast throw ClassCastException.
        campaignCriteriaSearchActivity.merchantParameterList = ((MerchantParameterListWithHeaderOutput) baseOutputBean).getResponseData().getParameterList();
        ServiceRequests.call("merchantList", "KFL1", new Application(campaignCriteriaSearchActivity));
    }
}
