package o;

import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;

/**
 * Ignores the notification's contents and always opens the suggestions screen with the fixed
 * code "42".
 */
public final class FocusedOutCvvListener implements PushScreenRouter.ScreenHandler {
    public final PushScreenRouter activity;

    @Override // o.PushNotificationHost.NotificationCallback
    public final void handle(MessengerPushNotificationOutput messengerPushNotificationOutput) {
        new SuggestionsLauncher(this.activity.context).openSuggestions("42");
    }

    public FocusedOutCvvListener(PushScreenRouter pushNotificationHost) {
        this.activity = pushNotificationHost;
    }
}
