/*
 * Push screen handler that ignores the notification payload and opens the password renewal screen
 * with the string extra rememberMeInd set to true.
 */
package o;

import android.content.Intent;

import com.solrotro.bonusapp.activity.login.RenewPasswordActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;

public final class PushNotificationNavigator implements PushScreenRouter.ScreenHandler {

    public final PushScreenRouter activity;

    public PushNotificationNavigator(PushScreenRouter activity) {
        this.activity = activity;
    }

    @Override
    public final void handle(MessengerPushNotificationOutput messengerPushNotificationOutput) {
        PushScreenRouter otherBankCardsOnboardingActivity = this.activity;
        Intent intent = new Intent(otherBankCardsOnboardingActivity.context, RenewPasswordActivity.class);
        intent.putExtra("rememberMeInd", "true");
        // Launched from the app's current activity, while the router's context only serves to
        // build the intent.
        BonusApplication.getCurrentActivity().startActivity(intent);
    }
}
