/*
 * Push-notification handler that picks the screen parameters and starts loading branch list data.
 * It reads the stored customer id from shared preferences, using the configured file name or the
 * default file when none is set. It forwards the notification's trimmed screen parameters only
 * when no non-blank id is stored, and an empty string otherwise.
 */
package o;

import android.content.Context;

import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;

public final class ScreenParamsListener implements PushScreenRouter.ScreenHandler {
    public final PushScreenRouter activity;

    @Override
    public final void handle(MessengerPushNotificationOutput notification) {
        String parameters;
        PushScreenRouter onboardingActivity = this.activity;
        String screenParameters = notification.getScreenParameters();
        Context applicationContext = onboardingActivity.context.getApplicationContext();
        String preferencesName = PreferenceConfig.preferencesName;
        // Mode 0 opens the preferences privately; a missing key yields null.
        String customerId = (preferencesName == null ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0) : applicationContext.getSharedPreferences(preferencesName, 0)).getString("CustomerOpaqueId", null);
        // With no stored id, parameters " id=5 " become "id=5"; a stored id "abc" gives ""
        // whatever the notification carries, and so do null parameters.
        if ((customerId == null || customerId.trim().length() <= 0) && screenParameters != null) {
            parameters = screenParameters.trim();
        } else {
            parameters = "";
        }
        // The loaded product families are handled by a ProductFamilyResponseListener built with
        // the chosen parameters and the notification.
        ParameterCache.load("branchList", "NDTL", new ProductFamilyResponseListener(onboardingActivity, parameters, notification));
    }

    public ScreenParamsListener(PushScreenRouter otherBankCardsOnboardingActivity) {
        this.activity = otherBankCardsOnboardingActivity;
    }
}
