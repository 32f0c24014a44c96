package o;

import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;

public final class MessengerPushHandler implements OtherBankCardsOnboardingActivity.OnMessengerPushListener {
    public final OtherBankCardsOnboardingActivity activity;

    public MessengerPushHandler(OtherBankCardsOnboardingActivity otherBankCardsOnboardingActivity) {
        this.activity = otherBankCardsOnboardingActivity;
    }

    @Override
    public final void onMessengerPush(final MessengerPushNotificationOutput messengerPushNotificationOutput) {
        OtherBankCardsOnboardingActivity otherBankCardsOnboardingActivity = this.activity;
        final OtherBankOnboardingPresenter otherBankOnboardingPresenter = new OtherBankOnboardingPresenter(otherBankCardsOnboardingActivity.view, otherBankCardsOnboardingActivity.model);
        otherBankOnboardingPresenter.view.execute(new OtherBankOnboardingPresenter$MessengerPushCallback(otherBankOnboardingPresenter,
                messengerPushNotificationOutput));
    }
}
