/*
 * Listener for a service call whose client the constructor builds; nothing here starts that call.
 * onStarted shows the activity's loading indicator, and the received, error and cancel callbacks
 * each hide it. Only a received firm-list output goes on to store ids and launch the next screen.
 */
package o;

import android.content.Context;
import android.content.Intent;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.activity.favourites.FavouritesActivity;
import com.solrotro.bonusapp.base.bean.BaseOutputBean;
import com.solrotro.bonusapp.base.output.ErrorOutput;
import com.solrotro.bonusapp.data.output.campaign.messangerfirmlist.CampaignMessengerFirmListOutput;
import com.solrotro.bonusapp.data.output.campaign.messangerfirmlist.CampaignMessengerFirmListWithHeaderOutput;

import java.util.ArrayList;

import core.ServiceClient;
import responses.ResponseSpecRegistry;

/**
 * The messenger firm list request that a messenger push sends before it opens the favourites
 * screen: the firm ids go to CAMPAIGN_MESSENGER_SELECTED_FIRM_LIST, then favourites opens for
 * family "G", on the messenger tab when the push asks for it.
 */
public final class MessengerFirmListRequest implements ServiceClient.Listener {
    public ServiceClient client;
    private final boolean startWithMessenger;
    private final BaseBonusActivity activity;
    private final Context context;

    public MessengerFirmListRequest(boolean startWithMessenger, BaseBonusActivity activity, Context context) {
        this.startWithMessenger = startWithMessenger;
        this.activity = activity;
        this.context = context;
        // The client is built from response spec 38, tagged with the activity's screen code.
        this.client = new ServiceClient(ResponseSpecRegistry.getSpec(38), activity.getScreenCode());
    }

    @Override
    public final void onStarted() {
        activity.showLoading();
    }

    @Override
    public final void onReceived(BaseOutputBean baseOutputBean) {
        activity.hideLoading();
        // Any other output type only hides loading and opens nothing.
        if (baseOutputBean instanceof CampaignMessengerFirmListWithHeaderOutput) {
            CampaignMessengerFirmListOutput responseData = ((CampaignMessengerFirmListWithHeaderOutput) baseOutputBean).getResponseData();
            ArrayList arrayList = new ArrayList();
            // A null response, null list or empty list all still reach the put below with an empty
            // list, so the key is written either way.
            if (!(responseData == null || responseData.getfirmIdList() == null || responseData.getfirmIdList().isEmpty())) {
                arrayList.addAll(responseData.getfirmIdList());
            }
            // The list is stored before the intent is built, so it is already in place when the
            // favourites screen is launched.
            ParamStore.put("CAMPAIGN_MESSENGER_SELECTED_FIRM_LIST", arrayList);
            Intent intent = new Intent(context, FavouritesActivity.class);
            intent.putExtra("favourites_activity_start_with_messenger_flag", startWithMessenger);
            intent.putExtra("family_parameter_code", "G");
            activity.startActivity(intent);
        }
    }

    @Override
    public final void onErrorOccured(ErrorOutput errorOutput) {
        activity.hideLoading();
        // Unlike cancel, an error also hands the error output to the activity after loading is
        // hidden.
        activity.showError(errorOutput, false);
    }

    @Override
    public final void onCanceled() {
        activity.hideLoading();
    }
}
