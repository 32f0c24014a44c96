/*
 * Handles a service call whose result lists merchants, on behalf of a MerchantListFragment hosted
 * in MapForWhereActivity. Progress is shown when the call starts and hidden after a header
 * response, an error or a cancel. When hasMerchants accepts the response, each merchant is
 * reshaped into a campaign-merchant record tagged with the fragment's campaignId, stored in
 * ParamStore, and MultipleMerchantsCampaignDetailActivity is opened with the marker position and
 * the mall's coordinates. Otherwise the stored mall id and name are cleared instead.
 */
package o;

import android.content.Intent;

import com.solrotro.bonusapp.activity.map.MapForWhereActivity;
import com.solrotro.bonusapp.activity.map.MultipleMerchantsCampaignDetailActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.campaign.locationbasedmerchantcampaignlist.LocationBasedMerchantCampaignOutput;
import com.solrotro.bonusapp.data.output.campaign.locationbasedmerchantcampaignlist.MerchantCampaignOutput;
import com.solrotro.bonusapp.data.output.campaign.locationbasedmerchantlist.LocationBasedMallOutput;
import com.solrotro.bonusapp.data.output.campaign.locationbasedmerchantlist.LocationBasedMerchantListOutput;
import com.solrotro.bonusapp.data.output.campaign.locationbasedmerchantlist.LocationBasedMerchantListWithHeaderOutput;
import com.solrotro.bonusapp.data.output.campaign.locationbasedmerchantlist.LocationBasedMerchantOutput;

import java.util.ArrayList;
import java.util.List;
import core.ServiceClient;

final class MerchantListCallback implements ServiceClient.Listener {
    final MerchantListFragment fragment;
    /**
     * The mall whose coordinates are forwarded to the detail screen; it is fixed for the lifetime
     * of this callback.
     */
    final LocationBasedMallOutput mallOutput;

    MerchantListCallback(MerchantListFragment whereLocationFragment, LocationBasedMallOutput locationBasedMallOutput) {
        this.fragment = whereLocationFragment;
        this.mallOutput = locationBasedMallOutput;
    }

    /**
     * The fragment must be attached to a MapForWhereActivity, because getActivity() is cast
     * without a check in every callback but the error one.
     */
    @Override
    public final void onStarted() {
        ((MapForWhereActivity) this.fragment.getActivity()).showProgress();
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        // Output of any other type is ignored entirely, so hideProgress runs only for this type.
        if (baseOutputBean instanceof LocationBasedMerchantListWithHeaderOutput) {
            LocationBasedMerchantListOutput responseData = ((LocationBasedMerchantListWithHeaderOutput) baseOutputBean).getResponseData();
            if (MerchantListFragment.hasMerchants(responseData)) {
                // A single campaign entry holding only campaignId is built once; every merchant
                // record below gets this same list instance.
                List<MerchantCampaignOutput> campaignList = new ArrayList<>();
                MerchantCampaignOutput merchantCampaignOutput = new MerchantCampaignOutput();
                merchantCampaignOutput.setCampaignId(this.fragment.campaignId);
                campaignList.add(merchantCampaignOutput);
                // Each merchant is copied field by field, keeping the response order; three
                // merchants yield three records sharing one campaign list.
                List merchantList = new ArrayList<>();
                for (LocationBasedMerchantOutput locationBasedMerchantOutput : responseData.getMerchantList()) {
                    LocationBasedMerchantCampaignOutput locationBasedMerchantCampaignOutput = new LocationBasedMerchantCampaignOutput();
                    locationBasedMerchantCampaignOutput.setMerchantId(locationBasedMerchantOutput.getMerchantId());
                    locationBasedMerchantCampaignOutput.setMerchantNameText(locationBasedMerchantOutput.getMerchantNameText());
                    locationBasedMerchantCampaignOutput.setMerchantGeoCodeLat(locationBasedMerchantOutput.getMerchantGeoCodeLat());
                    locationBasedMerchantCampaignOutput.setMerchantGeoCodeLong(locationBasedMerchantOutput.getMerchantGeoCodeLong());
                    locationBasedMerchantCampaignOutput.setMerchantDistance(locationBasedMerchantOutput.getMerchantDistance());
                    locationBasedMerchantCampaignOutput.setSectorId(locationBasedMerchantOutput.getSectorId());
                    locationBasedMerchantCampaignOutput.setFirmId(locationBasedMerchantOutput.getFirmId());
                    locationBasedMerchantCampaignOutput.setFirmIdExplanation(locationBasedMerchantOutput.getFirmIdExplanation());
                    locationBasedMerchantCampaignOutput.setAvmId(locationBasedMerchantOutput.getAvmId());
                    locationBasedMerchantCampaignOutput.setAvmIdExplanation(locationBasedMerchantOutput.getAvmIdExplanation());
                    locationBasedMerchantCampaignOutput.setCampaignList(campaignList);
                    merchantList.add(locationBasedMerchantCampaignOutput);
                }
                // The merchant list is passed through ParamStore under this key rather than as an
                // intent extra; only coordinates, ids and flags travel in the intent.
                ParamStore.put("LOCATION_BASED_MERCHANT_LIST", merchantList);
                Intent intent = new Intent(this.fragment.getActivity(), MultipleMerchantsCampaignDetailActivity.class);
                intent.putExtra("map_merchant_campaign_detail_where_button_enabled", false);
                // The current position is read from myLocationMarker and sent as text, for example
                // 41.0 becomes "41.0"; the marker must already exist or this throws.
                intent.putExtra("map_current_location_latitude", Double.toString(this.fragment.myLocationMarker.getPosition().latitude));
                intent.putExtra("map_current_location_longitude", Double.toString(this.fragment.myLocationMarker.getPosition().longitude));
                // The mall coordinates are passed exactly as the getters return them, with no
                // conversion.
                intent.putExtra("merchant_campaign_detail_location_latitude", this.mallOutput.getAvmGeoCodeLat());
                intent.putExtra("merchant_campaign_detail_location_longitude", this.mallOutput.getAvmGeoCodeLong());
                intent.putExtra("merchant_campaign_detail_campaign_id_for_where", this.fragment.campaignId);
                // familyParameterCode is read from the host activity, which again must be a
                // MapForWhereActivity.
                intent.putExtra("map_merchant_campaign_detail_family_parameter_code", ((MapForWhereActivity) this.fragment.getActivity()).familyParameterCode);
                this.fragment.startActivity(intent);
            } else {
                // When hasMerchants rejects the response, no screen opens and the stored mall id
                // and name are set to null.
                ParamStore.put("LOCATION_BASED_MALL_ID", null);
                ParamStore.put("LOCATION_BASED_MALL_NAME", null);
            }
            ((MapForWhereActivity) this.fragment.getActivity()).hideProgress();
        }
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        // If the fragment is detached, the error is dropped and the progress state is left as it
        // is.
        if (this.fragment.getActivity() == null) {
            return;
        }
        ((MapForWhereActivity) this.fragment.getActivity()).showError(errorOutput, false);
        ((MapForWhereActivity) this.fragment.getActivity()).hideProgress();
    }

    /**
     * Cancellation only hides progress; ParamStore is not touched.
     */
    @Override
    public final void onCanceled() {
        ((MapForWhereActivity) this.fragment.getActivity()).hideProgress();
    }
}
