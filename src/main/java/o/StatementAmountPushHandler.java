/*
 * Handles a push notification routed by PushScreenRouter. It passes the notification to
 * VMUpdateOtherBankCard.handlePushNotification, along with an Intent for
 * StatementAmountNotifActivity built on the router's context.
 */
package o;

import android.content.Intent;

import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;

public final class StatementAmountPushHandler implements PushScreenRouter.ScreenHandler {
    public final PushScreenRouter router;

    public StatementAmountPushHandler(PushScreenRouter otherBankCardsOnboardingActivity) {
        this.router = otherBankCardsOnboardingActivity;
    }

    @Override
    public final void handle(MessengerPushNotificationOutput messengerPushNotificationOutput) {
        new VMUpdateOtherBankCard(this.router.context);
        // The router's context must be non-null when handle runs, since the Intent is built from
        // it.
        VMUpdateOtherBankCard.handlePushNotification(messengerPushNotificationOutput, new Intent(this.router.context, com.solrotro.bonusapp.activity.settings.notifications.StatementAmountNotifActivity.class));
    }
}
