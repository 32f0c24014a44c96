/*
 * Runs two chained parameter loads. The sector list arrives in accept; then the merchant list is
 * loaded with the bank code and handled in the inner callback. Both results are appended to the
 * fragment's lists, so the sectors are already in campaignList before the merchants are fetched.
 * Both lists are then put into ParamStore under fixed keys for the firm chooser to read. The
 * chooser starts only if the fragment is still added when the second answer arrives.
 */
package app;

import android.content.Intent;

import com.solrotro.bonusapp.activity.favourites.CampaignMessengerFirmChooserActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListOutput;
import com.solrotro.bonusapp.data.output.campaign.merchantparameterlist.MerchantParameterListWithHeaderOutput;

import o.ParamStore;
import o.ParameterCache;

/**
 * Sector step of the empty messenger page's "select firms": keeps the sectors, loads the merchant
 * list, keeps the merchants, hands both lists to the firm chooser and opens it while the fragment
 * is still added.
 */
final class SectorListListener implements ParameterCache.BeanCallback {
    final CampaignMessengerNoItemFragment fragment;

    SectorListListener(CampaignMessengerNoItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(BaseOutputBean bean) {
        // Any other bean, null included, ends the chain here: no merchant load, nothing stored and
        // no screen opened.
        if (!(bean instanceof MerchantParameterListWithHeaderOutput)) {
            GBApplication.isLogEnabled();
            return;
        }
        MerchantParameterListOutput sectors = ((MerchantParameterListWithHeaderOutput) bean).getResponseData();
        // A response with no data or no list adds nothing but still goes on to the merchant load.
        if (sectors != null && sectors.getParameterList() != null) {
            fragment.campaignList.addAll(sectors.getParameterList());
        }
        // The merchant load starts only after the sectors are in, so the stored sector list is
        // complete when the chooser opens.
        ParameterCache.load("merchantList", CampaignMessengerNoItemFragment.bankCode(), merchantBean -> {
            if (!(merchantBean instanceof MerchantParameterListWithHeaderOutput)) {
                GBApplication.isLogEnabled();
                return;
            }
            MerchantParameterListOutput merchants = ((MerchantParameterListWithHeaderOutput) merchantBean).getResponseData();
            // As with the sectors, an empty answer still stores both lists and still reaches the
            // chooser.
            if (merchants != null && merchants.getParameterList() != null) {
                fragment.firmList.addAll(merchants.getParameterList());
            }
            // Both lists are stored even when the fragment is gone, since the puts come before the
            // isAdded check.
            ParamStore.put("CAMPAIGN_MESSENGER_SECTOR_LIST", fragment.campaignList);
            ParamStore.put("CAMPAIGN_MESSENGER_MERCHANT_LIST", fragment.firmList);
            // isAdded is checked first because the Intent is built from the fragment's host
            // activity, which must still be there.
            if (fragment.isAdded()) {
                fragment.startActivity(new Intent(fragment.getActivity(), CampaignMessengerFirmChooserActivity.class));
            }
        });
    }
}
