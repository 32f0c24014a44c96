/*
 * Keeps a checkup row's stored checked flag and its background colour in step with its compound
 * button. On each change, the CheckupTag on the holder's tag view takes the button's state and the
 * row container is repainted to match.
 */
package app;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;

public final class CheckupCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CheckupFragment owner;
    public final CheckupFragment.CheckupHolder holder;

    public CheckupCheckedListener(CheckupFragment checkupFragment, CheckupFragment.CheckupHolder checkupHolder) {
        owner = checkupFragment;
        holder = checkupHolder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        CheckupFragment checkupFragment = owner;
        CheckupFragment.CheckupHolder checkupHolder = holder;
        // The tag view must carry a CheckupTag; any other tag makes this cast throw
        // ClassCastException.
        CheckupTag checkupTag = (CheckupTag) checkupHolder.tagView.getTag();
        // The state is read back from the button itself rather than from the z argument.
        checkupTag.checked = compoundButton.isChecked();
        if (checkupTag.checked) {
            View container = checkupHolder.container;
            Activity activity = checkupFragment.activity;
            // Checked rows get this fixed ARGB colour, and unchecked rows get the one below.
            container.setBackgroundColor(-7435124);
        } else {
            View container = checkupHolder.container;
            Activity activity = checkupFragment.activity;
            container.setBackgroundColor(-5329491);
        }
    }
}
