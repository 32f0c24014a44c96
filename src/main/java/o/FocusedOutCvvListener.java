package o;

import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;

/**
 * Ignores the notification's contents and always passes the fixed code "42" to a new
 * PushActionHandler.
 */
public final class FocusedOutCvvListener implements PushScreenRouter.ScreenHandler {
    public final PushScreenRouter activity;

    @Override // o.PushNotificationHost.NotificationCallback
    public final void handle(MessengerPushNotificationOutput messengerPushNotificationOutput) {
        new PushActionHandler(this.activity.context).handle("42");
    }

    public FocusedOutCvvListener(PushScreenRouter pushNotificationHost) {
        this.activity = pushNotificationHost;
    }
}
