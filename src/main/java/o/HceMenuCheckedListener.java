/*
 * Routes checked changes from a compound button to the HCE menu activity's toggle handler, passing
 * the button itself and dropping the boolean argument.
 */
package o;

import android.widget.CompoundButton;

import com.solrotro.bonusapp.activity.payments.HceMenuActivity;

public final class HceMenuCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final HceMenuActivity activity;

    public HceMenuCheckedListener(HceMenuActivity hceMenuActivity) {
        this.activity = hceMenuActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.activity.onHceActiveToggleClicked(compoundButton);
    }
}
