/*
 * Handles a push notification by passing it, together with an intent aimed at the monthly spending
 * notification screen, to the static handlePushNotification call, using the router's context.
 */
package o;

import android.content.Intent;

import com.solrotro.bonusapp.activity.settings.notifications.MonthlySpendingNotifActivity;
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;

public final class FocusedOutExpireDateListener implements PushScreenRouter.ScreenHandler {
    /**
     * Router whose context builds the intent; set once in the constructor.
     */
    public final PushScreenRouter activity;

    @Override // o.PushNotificationHost.NotificationCallback
    public final void handle(MessengerPushNotificationOutput messengerPushNotificationOutput) {
        new VMUpdateOtherBankCard(this.activity.context);
        VMUpdateOtherBankCard.handlePushNotification(messengerPushNotificationOutput, new Intent(this.activity.context, MonthlySpendingNotifActivity.class));
    }

    public FocusedOutExpireDateListener(PushScreenRouter pushNotificationHost) {
        this.activity = pushNotificationHost;
    }
}
