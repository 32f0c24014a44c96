/*
 * Relays each check-state change of a compound button to SsoDisclaimerActivity's static
 * handleCheckedChange, passing the held activity and the new checked value.
 */
package o;

import android.widget.CompoundButton;

// Forwards check-state changes to the SsoDisclaimerActivity.
public final class SsoDisclaimerCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final com.solrotro.bonusapp.activity.disclaimer.sso.SsoDisclaimerActivity activity;

    public SsoDisclaimerCheckListener(com.solrotro.bonusapp.activity.disclaimer.sso.SsoDisclaimerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The button itself is not forwarded, only its new state.
        com.solrotro.bonusapp.activity.disclaimer.sso.SsoDisclaimerActivity.handleCheckedChange(activity, z);
    }
}
