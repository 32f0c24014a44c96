/*
 * Push handler for single-transaction notifications. It passes the notification to
 * VMUpdateOtherBankCard.handlePushNotification with an Intent aimed at
 * SingleTransactionNotifActivity, both built on the router's context.
 */
package o;

import android.content.Intent;

import com.solrotro.bonusapp.activity.settings.notifications.SingleTransactionNotifActivity;
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;

public final class SingleTransactionNotifListener implements PushScreenRouter.ScreenHandler {
   public final PushScreenRouter activity;

   public SingleTransactionNotifListener(PushScreenRouter activity) {
      this.activity = activity;
   }

   @Override
   public final void handle(MessengerPushNotificationOutput output) {
      // The context is read at handle time, so the router must hold a usable context when a
      // notification arrives.
      PushScreenRouter activity = this.activity;
      new VMUpdateOtherBankCard(activity.context);
      VMUpdateOtherBankCard.handlePushNotification(output, new Intent(activity.context, SingleTransactionNotifActivity.class));
   }
}
