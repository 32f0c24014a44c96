/*
 * Routes a campaign push notification to the campaign detail screen: it puts the push's screen
 * parameter in a bundle under campaign_id and launches the route from the router's base activity.
 */
package common;

import android.os.Bundle;

import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;
import o.PushScreenRouter;

public final class CampaignPushHandler implements PushScreenRouter.ScreenHandler {
    public final PushScreenRouter activity;

    public CampaignPushHandler(PushScreenRouter router) {
        this.activity = router;
    }

    @Override
    public final void handle(MessengerPushNotificationOutput messengerPushNotificationOutput) {
        CampaignDetailRoute route = CampaignDetailRoute.create();
        Bundle bundle = new Bundle();
        // The parameter is stored as returned, null included.
        bundle.putString("campaign_id", messengerPushNotificationOutput.getScreenParameters());
        route.extras = bundle;
        route.launch(this.activity.baseActivity, null);
    }
}
