/*
 * Push screen handler that opens PaymentMenuActivity using the router's context, ignoring the
 * notification's contents.
 */
package o;

import android.content.Intent;

import com.solrotro.bonusapp.activity.payments.PaymentMenuActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;

public final class PaymentMenuRedirectListener implements PushScreenRouter.ScreenHandler {
    public final PushScreenRouter activity;

    public PaymentMenuRedirectListener(PushScreenRouter otherBankCardsOnboardingActivity) {
        this.activity = otherBankCardsOnboardingActivity;
    }

    @Override
    public final void handle(MessengerPushNotificationOutput messengerPushNotificationOutput) {
        // The intent is built with the router's context but started through the application
        // instance.
        Intent intent = new Intent(this.activity.context, PaymentMenuActivity.class);
        BonusApplication.getInstance().startActivity(intent);
    }
}
