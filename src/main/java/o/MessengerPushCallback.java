/*
 * Handles a messenger push by looking up a campaign URL for the notification's screen parameters.
 * It builds a MerchantRedirectListener from the router's activity and context and stores the
 * parameters as merchantName. It then wraps a CAMPAIGN_URL parameter-list query in a header input.
 * The query goes out through the listener's ServiceClient, with the listener registered to receive
 * the response.
 */
package o;

import com.solrotro.bonusapp.data.input.generic.parameterlist.ParameterListInput;
import com.solrotro.bonusapp.data.input.generic.parameterlist.ParameterListWithHeaderInput;
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;
import core.ServiceClient;

public final class MessengerPushCallback implements PushScreenRouter.ScreenHandler {
    public final PushScreenRouter activity;

    public MessengerPushCallback(PushScreenRouter activity) {
        this.activity = activity;
    }

    @Override
    public final void handle(MessengerPushNotificationOutput notification) {
        PushScreenRouter activity = this.activity;
        MerchantRedirectListener loader = new MerchantRedirectListener(activity.baseActivity, activity.context);
        loader.merchantName = notification.getScreenParameters();
        // request the campaign URL parameter for the notification's screen parameters
        ParameterListInput parameterListInput = new ParameterListInput();
        parameterListInput.setGroupNameText("CAMPAIGN_URL");
        parameterListInput.setParameterCode(loader.merchantName);
        ParameterListWithHeaderInput parameterListWithHeaderInput = new ParameterListWithHeaderInput();
        parameterListWithHeaderInput.setRequestData(parameterListInput);
        ServiceClient disclaimerActivity = loader.disclaimer;
        // The listener must be set before execute so the service response reaches this loader.
        disclaimerActivity.listener = (ServiceClient.Listener) loader;
        ServiceClient requestActivity = loader.disclaimer;
        requestActivity.execute(parameterListWithHeaderInput);
    }
}
