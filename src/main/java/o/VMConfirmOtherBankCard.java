/*
 * Push screen handler that ignores the notification's contents and opens the invoice menu from the
 * application instance.
 */
package o;

import android.content.Intent;

import com.solrotro.bonusapp.activity.invoice.InvoiceMenuActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;

public final class VMConfirmOtherBankCard implements PushScreenRouter.ScreenHandler {
    public final PushScreenRouter activity;

    public VMConfirmOtherBankCard(PushScreenRouter otherBankCardsOnboardingActivity) {
        this.activity = otherBankCardsOnboardingActivity;
    }

    @Override
    public final void handle(MessengerPushNotificationOutput messengerPushNotificationOutput) {
        // The application object serves as context, so this works without a running activity,
        // which is why the new-task flag follows.
        Intent intent = new Intent(BonusApplication.getInstance(), InvoiceMenuActivity.class);
        // Outside an activity, Android 9 and later start it only in a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BonusApplication.getInstance().startActivity(intent);
    }
}
