/*
 * Callback run when the merchant parameter list arrives for the campaign search menu. It stores
 * that list on the activity and then asks ParameterCache for "campaignTypeList" under "KFL1", so
 * the two loads run one after the other.
 */
package o;

public final class CampaignTypeListCallback implements ParameterCache.BeanCallback {
    public final com.solrotro.bonusapp.activity.filter.CampaignSearchMenuActivity activity;

    public CampaignTypeListCallback(com.solrotro.bonusapp.activity.filter.CampaignSearchMenuActivity campaignSearchMenuActivity) {
        this.activity = campaignSearchMenuActivity;
    }

    @Override
    public final void accept(com.solrotro.bonusapp.base.bean.BaseOutputBean baseOutputBean) {
        com.solrotro.bonusapp.activity.filter.CampaignSearchMenuActivity campaignSearchMenuActivity = this.activity;
        // The cast expects a MerchantParameterListWithHeaderOutput, and any other bean type throws
        // ClassCastException.
        campaignSearchMenuActivity.merchantParameters = ((com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput) baseOutputBean).getResponseData().getParameterList();
        ParameterCache.load("campaignTypeList", "KFL1", new common.ParameterListCallback(campaignSearchMenuActivity));
    }
}
