/*
 * Decides, once the activity is resumed, whether to show an onboarding screen before the payment
 * detail page. Until then it re-posts itself every 200 ms. It then reads the stored onboarding
 * step. Step 0 opens the first onboarding screen and step 1 the second. Any other step, or any
 * step when the page was opened from a push notification, calls initializeScreen directly.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.solrotro.bonusapp.activity.bonuspay.fuelpay.FuelPayDetailActivity;
import com.solrotro.bonusapp.activity.bonuspay.fuelpay.FuelPayOnboarding1Activity;
import com.solrotro.bonusapp.activity.bonuspay.fuelpay.FuelPayOnboarding2Activity;

public final class FuelPayOnboardingLauncher implements Runnable {
    public final FuelPayDetailActivity activity;

    public FuelPayOnboardingLauncher(FuelPayDetailActivity fuelPayDetailActivity) {
        this.activity = fuelPayDetailActivity;
    }

    @Override
    public final void run() {
        Intent intent;
        FuelPayDetailActivity fuelPayDetailActivity = this.activity;
        if (fuelPayDetailActivity.resumed) {
            Context applicationContext = fuelPayDetailActivity.getApplicationContext();
            String preferencesName = PreferenceConfig.preferencesName;
            // When PreferenceConfig.preferencesName is null, the fixed preferences file is used. A
            // missing key reads as 0, so a first visit starts at screen one.
            int onboardValue = (preferencesName == null
                    ? applicationContext.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                    : applicationContext.getSharedPreferences(preferencesName, 0)).getInt("FuelPayOnboardValue", 0);
            // Example: a stored value of 1 without a push notification opens the second screen; a
            // value of 0 with a push notification skips onboarding and initializes the page.
            if (onboardValue == 0 && !fuelPayDetailActivity.fromPushNotification) {
                intent = new Intent(fuelPayDetailActivity, FuelPayOnboarding1Activity.class);
            } else if (onboardValue == 1 && !fuelPayDetailActivity.fromPushNotification) {
                intent = new Intent(fuelPayDetailActivity, FuelPayOnboarding2Activity.class);
            } else {
                fuelPayDetailActivity.initializeScreen();
                return;
            }
            // The onboarding screen's result comes back to the activity under request code 651.
            fuelPayDetailActivity.startActivityForResult(intent, 651);
            return;
        }
        // The page is not ready yet, try again shortly.
        new Handler().postDelayed(new FuelPayOnboardingLauncher(fuelPayDetailActivity), 200L);
    }
}
