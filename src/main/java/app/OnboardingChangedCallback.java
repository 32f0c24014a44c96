package app;

import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;

public final class OnboardingChangedCallback implements OnboardingController.Callback {
    public final OnboardingController controller;

    public OnboardingChangedCallback(OnboardingController onboardingController) {
        controller = onboardingController;
    }

    @Override
    public final void onResult(MessengerPushNotificationOutput messengerPushNotificationOutput) {
        // The result payload is ignored; any result triggers update(true).
        controller.update(true);
    }
}
