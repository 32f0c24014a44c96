/*
 * Handles the service call that returns a messenger firm list. It stores the firm ids in
 * ParamStore under "CAMPAIGN_MESSENGER_SELECTED_FIRM_LIST" and then opens
 * CampaignMessengerFirmChooserActivity. It reaches the screen through the activity field of its
 * MessengerLimitChecker owner. Progress is shown when the call starts and hidden on receipt, on
 * error and on cancel.
 */
package o;

import android.content.Intent;

import com.solrotro.bonusapp.activity.favourites.CampaignMessengerFirmChooserActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.campaign.messangerfirmlist.CampaignMessengerFirmListOutput;
import com.solrotro.bonusapp.data.output.campaign.messangerfirmlist.CampaignMessengerFirmListWithHeaderOutput;

import java.util.ArrayList;
import core.ServiceClient;

final class MessengerFirmListCallback implements ServiceClient.Listener {
    final MessengerLimitChecker owner;

    MessengerFirmListCallback(MessengerLimitChecker messengerLimitChecker) {
        this.owner = messengerLimitChecker;
    }

    @Override
    public final void onStarted() {
        this.owner.activity.showProgress();
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        if (baseOutputBean instanceof CampaignMessengerFirmListWithHeaderOutput) {
            CampaignMessengerFirmListOutput responseData = ((CampaignMessengerFirmListWithHeaderOutput) baseOutputBean).getResponseData();
            // Starts empty, so a list is stored even when the response holds no ids.
            ArrayList arrayList = new ArrayList();
            if (!(responseData == null || responseData.getfirmIdList() == null || responseData.getfirmIdList().isEmpty())) {
                arrayList.addAll(responseData.getfirmIdList());
            }
            ParamStore.put("CAMPAIGN_MESSENGER_SELECTED_FIRM_LIST", arrayList);
            this.owner.activity.startActivity(new Intent(this.owner.activity, CampaignMessengerFirmChooserActivity.class));
        }
        // Sits outside the type check, so progress is hidden even for an unexpected response type,
        // which stores and opens nothing.
        this.owner.activity.hideProgress();
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        this.owner.activity.showError(errorOutput, false);
        this.owner.activity.hideProgress();
    }

    @Override
    public final void onCanceled() {
        this.owner.activity.hideProgress();
    }
}
