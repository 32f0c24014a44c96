/*
 * Forwards each checked-state change on a compound button to the HCE menu activity's make-default
 * handler, passing the button and dropping the new state.
 */
package o;

import android.widget.CompoundButton;

import com.solrotro.bonusapp.activity.payments.HceMenuActivity;

public final class HceMenuDefaultCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final HceMenuActivity activity;

    public HceMenuDefaultCheckedListener(HceMenuActivity hceMenuActivity) {
        this.activity = hceMenuActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The handler gets only the button, so it can learn the new state only from the button
        // itself.
        this.activity.onMakeDefaultToggleClicked(compoundButton);
    }
}
