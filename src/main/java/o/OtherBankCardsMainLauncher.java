/*
 * A push-notification screen handler that, whatever the notification holds, opens
 * OtherBankCardsMainActivity from the application context. The activity is started right away,
 * with no parameter load or login check first, unlike the IGA menu handler.
 */
package o;

import android.content.Intent;

import com.solrotro.bonusapp.activity.payments.otherbanks.OtherBankCardsMainActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;

public final class OtherBankCardsMainLauncher implements PushScreenRouter.ScreenHandler {
    public final PushScreenRouter activity;

    public OtherBankCardsMainLauncher(PushScreenRouter otherBankCardsOnboardingActivity) {
        this.activity = otherBankCardsOnboardingActivity;
    }

    @Override
    public final void handle(MessengerPushNotificationOutput messengerPushNotificationOutput) {
        Intent intent = new Intent(BonusApplication.getAppContext(), OtherBankCardsMainActivity.class);
        // This is the only extra set: the key requestType with the literal value "G". The
        // receiving activity's handling of it is what tells this entry path apart.
        intent.putExtra("requestType", "G");
        BonusApplication.getAppContext().startActivity(intent);
    }
}
