package common;

import com.solrotro.bonusapp.activity.filter.CampaignSearchMenuActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput;

import o.ParameterCache;
import o.SectorListCallback;

/**
 * First step of the campaign search menu's parameter chain: keeps the mall list, then asks for the
 * sector list (then the merchant list and the campaign types, each step starting the next).
 */
public final class MallListCallback implements ParameterCache.BeanCallback {
    public final CampaignSearchMenuActivity activity;

    public MallListCallback(CampaignSearchMenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(BaseOutputBean bean) {
        if (bean == null) {
            return;
        }
        activity.mallParameters = ((MerchantParameterListWithHeaderOutput) bean).getResponseData().getParameterList();
        ParameterCache.load("sectorList", "KFL1", new SectorListCallback(activity));
    }
}
