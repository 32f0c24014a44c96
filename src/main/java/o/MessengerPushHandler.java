/*
 * Handles a messenger push by building a new OtherBankOnboardingPresenter from the router's view
 * and model and giving the presenter's view a callback that carries the notification. A fresh
 * presenter is made on every call, so no presenter state survives between pushes.
 */
package o;

import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;

public final class MessengerPushHandler implements PushScreenRouter.ScreenHandler {
    public final PushScreenRouter activity;

    public MessengerPushHandler(PushScreenRouter otherBankCardsOnboardingActivity) {
        this.activity = otherBankCardsOnboardingActivity;
    }

    @Override
    public final void handle(final MessengerPushNotificationOutput messengerPushNotificationOutput) {
        PushScreenRouter otherBankCardsOnboardingActivity = this.activity;
        // View and model are read from the router at call time, so the presenter uses whatever the
        // router holds when the push arrives.
        final OtherBankOnboardingPresenter otherBankOnboardingPresenter = new OtherBankOnboardingPresenter(otherBankCardsOnboardingActivity.view, otherBankCardsOnboardingActivity.model);
        otherBankOnboardingPresenter.view.execute(new OtherBankOnboardingPresenter$MessengerPushCallback(otherBankOnboardingPresenter,
                messengerPushNotificationOutput));
    }
}
