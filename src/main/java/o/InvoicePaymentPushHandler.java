/*
 * Push-screen handler that opens InvoicePaymentActivity from the application instance; it reads
 * neither the notification nor the stored router.
 */
package o;

import android.content.Intent;

import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;

public final class InvoicePaymentPushHandler implements PushScreenRouter.ScreenHandler {
    public final PushScreenRouter activity;

    public InvoicePaymentPushHandler(PushScreenRouter otherBankCardsOnboardingActivity) {
        this.activity = otherBankCardsOnboardingActivity;
    }

    @Override
    public final void handle(MessengerPushNotificationOutput messengerPushNotificationOutput) {
        // The intent carries no extras, so the opened screen receives nothing from the push
        // message.
        Intent intent = new Intent(com.solrotro.bonusapp.application.BonusApplication.getInstance(), com.solrotro.bonusapp.activity.invoice.InvoicePaymentActivity.class);
        com.solrotro.bonusapp.application.BonusApplication.getInstance().startActivity(intent);
    }
}
