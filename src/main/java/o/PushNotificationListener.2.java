package o;

import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;

public final class PushNotificationListener implements OtherBankCardsOnboardingActivity.MessengerPushListener {
    public final OtherBankCardsOnboardingActivity activity;

    /**
     * Every result, null or not, only ends the loading state.
     */
    @Override
    public final void onResult(MessengerPushNotificationOutput messengerPushNotificationOutput) {
        this.activity.setLoading(false);
    }

    public PushNotificationListener(OtherBankCardsOnboardingActivity otherBankCardsOnboardingActivity) {
        this.activity = otherBankCardsOnboardingActivity;
    }
}
