/*
 * Push-notification screen handler that opens CloseAndRenewCardActivity.
 */
package o;

import android.content.Context;
import android.content.Intent;

import com.solrotro.bonusapp.activity.cardapplytrace.CloseAndRenewCardActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;

public final class CloseAndRenewListener implements PushScreenRouter.ScreenHandler {
    public final PushScreenRouter activity;

    /**
     * The notification argument is unused. A VMUpdateOtherBankCard is built from the router's
     * context and then discarded. The activity is started from the application object rather than
     * from the router's context.
     */
    @Override
    public final void handle(MessengerPushNotificationOutput messengerPushNotificationOutput) {
        PushScreenRouter otherBankCardsOnboardingActivity = this.activity;
        new VMUpdateOtherBankCard(otherBankCardsOnboardingActivity.context);
        Context context = (Context) BonusApplication.getInstance();
        Intent intent = new Intent(context, CloseAndRenewCardActivity.class);
        BonusApplication.getInstance().startActivity(intent);
    }

    public CloseAndRenewListener(PushScreenRouter otherBankCardsOnboardingActivity) {
        this.activity = otherBankCardsOnboardingActivity;
    }
}
