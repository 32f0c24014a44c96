/*
 * On any onboarding result, ignores the payload and starts an expiry-date validation built from
 * the controller's data and context. ExpireDateValidationCallback handles the service response.
 */
package app;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;

public final class OnboardingValidateCallback implements OnboardingController.Callback {
    public final OnboardingController controller;

    public OnboardingValidateCallback(OnboardingController onboardingController) {
        controller = onboardingController;
    }

    @Override
    public final void onResult(MessengerPushNotificationOutput messengerPushNotificationOutput) {
        OnboardingController onboardingController = controller;
        ExpireDateValidation validation = new ExpireDateValidation(onboardingController.data, onboardingController.context);
        // The callback gets the same validation object, so it can reach that validation's state
        // when the response arrives.
        validation.service.execute((BaseBonusActivity.ResponseCallback) new ExpireDateValidationCallback(validation));
    }
}
