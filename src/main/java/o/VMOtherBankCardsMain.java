/*
 * Routes one kind of messenger push for a PushScreenRouter. On handle, it passes the notification
 * to VMUpdateOtherBankCard, along with an Intent aimed at SectoralMonthlyNotifActivity built from
 * the router's context.
 */
package o;

import android.content.Intent;

import com.solrotro.bonusapp.activity.settings.notifications.SectoralMonthlyNotifActivity;
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;

public final class VMOtherBankCardsMain implements PushScreenRouter.ScreenHandler {
    /**
     * Supplies the context; set once in the constructor.
     */
    public final PushScreenRouter activity;

    public VMOtherBankCardsMain(PushScreenRouter otherBankCardsOnboardingActivity) {
        this.activity = otherBankCardsOnboardingActivity;
    }

    @Override
    public final void handle(MessengerPushNotificationOutput messengerPushNotificationOutput) {
        new VMUpdateOtherBankCard(this.activity.context);
        VMUpdateOtherBankCard.handlePushNotification(messengerPushNotificationOutput, new Intent(this.activity.context, SectoralMonthlyNotifActivity.class));
    }
}
