package o;

import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput;

/**
 * Sector step of the messenger list's edit: keeps the sectors on the fragment, then loads the
 * merchant list, whose callback (GlobalReaction) opens the firm chooser.
 */
final class MessengerSectorListListener implements ParameterCache.BeanCallback {
    final MessengerCampaignsFragment fragment;

    MessengerSectorListListener(MessengerCampaignsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(BaseOutputBean bean) {
        if (!(bean instanceof MerchantParameterListWithHeaderOutput)) {
            GBApplication.isLogEnabled();
            return;
        }
        MerchantParameterListOutput responseData = ((MerchantParameterListWithHeaderOutput) bean).getResponseData();
        if (responseData != null && responseData.getParameterList() != null) {
            fragment.merchantParameterList.addAll(responseData.getParameterList());
        }
        ParameterCache.load("merchantList", MessengerCampaignsFragment.getCode(), new GlobalReaction(fragment));
    }
}
