/*
 * Opens the invoice contract screen when the push router dispatches a notification to this
 * handler.
 */
package o;

import android.content.Intent;

import com.solrotro.bonusapp.activity.invoice.InvoiceContractActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;

public final class InvoiceContractListener implements PushScreenRouter.ScreenHandler {

    public final PushScreenRouter handler;

    @Override
    public final void handle(MessengerPushNotificationOutput messengerPushNotificationOutput) {
        Intent intent = new Intent(BonusApplication.getInstance(), InvoiceContractActivity.class);
        BonusApplication.getInstance().startActivity(intent);
    }

    public InvoiceContractListener(PushScreenRouter pushNotificationHandler) {
        this.handler = pushNotificationHandler;
    }
}
