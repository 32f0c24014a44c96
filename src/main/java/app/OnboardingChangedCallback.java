package app;

import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;

import o.PushScreenRouter;

public final class OnboardingChangedCallback implements PushScreenRouter.ScreenHandler {
    public final PushScreenRouter controller;

    public OnboardingChangedCallback(PushScreenRouter onboardingController) {
        controller = onboardingController;
    }

    @Override
    public final void handle(MessengerPushNotificationOutput messengerPushNotificationOutput) {
        // The result payload is ignored; any result opens the favourites starting with the messenger.
        controller.openMessengerScreen(true);
    }
}
