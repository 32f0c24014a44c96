/*
 * Push-notification handler that opens the check-up screen. It builds a launch request, sets the
 * extra isFromNotification to true and launches it from the application's current activity.
 */
package o;

import android.os.Bundle;

import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;

public final class NotificationOpenListener implements PushScreenRouter.ScreenHandler {
    public final PushScreenRouter activity;

    @Override
    public final void handle(MessengerPushNotificationOutput notification) {
        BaseActivityLauncher request = CheckUpActivityNavigator.newInstance();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromNotification", true);
        request.extras = bundle;
        request.launch(com.solrotro.bonusapp.application.BonusApplication.getCurrentActivity(), null);
    }

    public NotificationOpenListener(PushScreenRouter otherBankCardsOnboardingActivity) {
        this.activity = otherBankCardsOnboardingActivity;
    }
}
