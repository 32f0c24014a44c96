/*
 * Starts the messenger flow: once content is ready and the user is logged in, it fetches the
 * chosen firm list, stores it in ParamStore under CAMPAIGN_MESSENGER_SELECTED_FIRM_LIST and moves
 * on to FavouritesActivity, finishing itself. It sends the same request as the continue button of
 * CampaignMessengerFirmChooserResultActivity, but it also passes the family_parameter_code extra
 * and removes itself from the back stack.
 */
package com.solrotro.bonusapp.activity.favourites;

import android.content.Intent;
import android.os.Bundle;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.input.campaign.messengerfirmlist.CampaignMessengerFirmListWithHeaderInput;
import com.solrotro.bonusapp.data.output.campaign.messangerfirmlist.CampaignMessengerFirmListOutput;
import com.solrotro.bonusapp.data.output.campaign.messangerfirmlist.CampaignMessengerFirmListWithHeaderOutput;

import java.util.ArrayList;

import o.CampaignResultListener;
import core.ServiceClient;
import o.ParamStore;
import responses.ResponseSpecRegistry;

public class CampaignMessengerLoginChecker extends BaseBonusActivity {
    @Override
    public final String getScreenCode() {
        return "KHB1";
    }

    @Override
    public final void onContentReady() {
        // The request is sent only once content is ready; without a login this screen does nothing
        // here and stays open.
        if (getLoginLevel() > 0) {
            ServiceClient serviceRequest = new ServiceClient(ResponseSpecRegistry.getSpec(38), getScreenCode());
            serviceRequest.listener = new ServiceClient.Listener() {
                @Override
                public final void onStarted() {
                    CampaignMessengerLoginChecker.this.showLoading();
                }

                @Override
                public final void onReceived(BaseOutputBean baseOutputBean) {
                    CampaignMessengerLoginChecker.this.hideLoading();
                    if (baseOutputBean instanceof CampaignMessengerFirmListWithHeaderOutput) {
                        CampaignMessengerFirmListOutput responseData = ((CampaignMessengerFirmListWithHeaderOutput) baseOutputBean).getResponseData();
                        ArrayList arrayList = new ArrayList();
                        // A missing or empty id list still stores an empty list, replacing any
                        // earlier selection.
                        if (!(responseData == null || responseData.getfirmIdList() == null || responseData.getfirmIdList().isEmpty())) {
                            arrayList.addAll(responseData.getfirmIdList());
                        }
                        ParamStore.put("CAMPAIGN_MESSENGER_SELECTED_FIRM_LIST", arrayList);
                        Intent intent = new Intent(CampaignMessengerLoginChecker.this, FavouritesActivity.class);
                        intent.putExtra("family_parameter_code", "G");
                        intent.putExtra("favourites_activity_start_with_messenger_flag", true);
                        // The favourites screen starts with the messenger flag, and this screen is
                        // finished right after it, so back from favourites does not land here.
                        CampaignMessengerLoginChecker.this.startActivity(intent);
                        CampaignMessengerLoginChecker.this.finish();
                    }
                }

                @Override
                public final void onErrorOccured(ErrorOutput errorOutput) {
                    // On error the message is shown and the screen stays open with no navigation.
                    CampaignMessengerLoginChecker.this.showError(errorOutput, false);
                    CampaignMessengerLoginChecker.this.hideLoading();
                }

                @Override
                public final void onCanceled() {
                }
            };
            // Sent with an empty input, so the firm list returned depends only on the logged-in
            // user's session.
            serviceRequest.execute(new CampaignMessengerFirmListWithHeaderInput());
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.requiredLoginLevel = 1;
        setHeaderActionListener(new CampaignResultListener(this));
    }
}
