/*
 * Acts as a PushScreenRouter screen handler that turns off the router's loading state whenever a
 * messenger push notification result arrives.
 */
package o;

import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;

public final class PushLoadingEndHandler implements PushScreenRouter.ScreenHandler {
    public final PushScreenRouter activity;

    /**
     * Every result, null or not, only ends the loading state.
     */
    @Override
    public final void handle(MessengerPushNotificationOutput messengerPushNotificationOutput) {
        this.activity.setLoading(false);
    }

    /**
     * Keeps the router whose loading flag handle clears.
     */
    public PushLoadingEndHandler(PushScreenRouter pushNotificationHost) {
        this.activity = pushNotificationHost;
    }
}
