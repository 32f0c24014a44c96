package o;

import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;

/**
 * Ignores the notification's contents and always passes the fixed code "42" to a new
 * PushActionHandler.
 */
public final class FocusedOutCvvListener implements PushNotificationHost.NotificationCallback {
    public final PushNotificationHost activity;

    @Override // o.PushNotificationHost.NotificationCallback
    public final void onNotification(MessengerPushNotificationOutput messengerPushNotificationOutput) {
        new PushActionHandler(this.activity.context).handle("42");
    }

    public FocusedOutCvvListener(PushNotificationHost pushNotificationHost) {
        this.activity = pushNotificationHost;
    }
}
