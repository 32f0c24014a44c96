package o;

import android.os.Bundle;

import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;

public final class NotificationOpenListener implements OtherBankCardsOnboardingActivity.NotificationHandler {
    public final OtherBankCardsOnboardingActivity activity;

    @Override
    public final void onNotification(MessengerPushNotificationOutput notification) {
        BaseActivityLauncher request = KeystoreHelper.newNavigationRequest();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromNotification", true);
        request.extras = bundle;
        request.launch(com.solrotro.bonusapp.application.BonusApplication.currentContext(), null);
    }

    public NotificationOpenListener(OtherBankCardsOnboardingActivity otherBankCardsOnboardingActivity) {
        this.activity = otherBankCardsOnboardingActivity;
    }
}
