/*
 * Callback that handles a merchant-parameter response for a MessengerCampaignsFragment: it caches
 * the fragment's lists in ParamStore and opens the firm chooser screen. Only a
 * MerchantParameterListWithHeaderOutput bean does this. Any other bean type takes the else branch,
 * which neither stores lists nor navigates.
 */
package o;

import android.content.Intent;

public final class GlobalReaction implements ParameterCache.BeanCallback {
    public final MessengerCampaignsFragment page;

    public GlobalReaction(MessengerCampaignsFragment page) {
        this.page = page;
    }

    @Override
    public final void accept(com.solrotro.bonusapp.base.bean.BaseOutputBean bean) {
        MessengerCampaignsFragment page = this.page;
        if (bean instanceof com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput) {
            com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListOutput responseData = ((com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput) bean)
                    .getResponseData();
            if (responseData != null && responseData.getParameterList() != null
                    && !responseData.getParameterList().isEmpty()) {
                // addAll appends to the fragment's existing backup list, so every matching
                // response adds its entries to what is already there. A null or empty list adds
                // nothing, but both lists are still stored and navigation is still attempted.
                page.merchantParameterBackup.addAll(responseData.getParameterList());
            }
            ParamStore.put("CAMPAIGN_MESSENGER_SECTOR_LIST", page.merchantParameterList);
            ParamStore.put("CAMPAIGN_MESSENGER_MERCHANT_LIST", page.merchantParameterBackup);
            Intent intent = new Intent(page.rootView.getContext(),
                    com.solrotro.bonusapp.activity.favourites.CampaignMessengerFirmChooserActivity.class);
            // The activity is started only while the fragment is attached, because getActivity
            // would be null otherwise. When detached, the intent is dropped, but the ParamStore
            // entries above remain.
            if (page.isAdded()) {
                page.getActivity().startActivity(intent);
                return;
            }
        } else {
            com.solrotro.bonusapp.base.application.GBApplication.isLogEnabled();
        }
    }
}
