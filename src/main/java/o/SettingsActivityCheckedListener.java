/*
 * Relays check-state changes from a checkable item to its CheckableGroup. Check or uncheck goes to
 * the group, and uncheck also passes the group's selectionRequired flag. The group's selection
 * listener is notified only when the group reports a change and a listener is set.
 */
package o;

import java.util.HashSet;

public final class SettingsActivityCheckedListener implements MaterialCheckable.OnCheckedChangeListener {
    final CheckableGroup outer;

    public SettingsActivityCheckedListener(CheckableGroup settingsActivity) {
        this.outer = settingsActivity;
    }

    @Override
    public final void onCheckedChanged(Object obj, boolean isChecked) {
        MaterialCheckable settingsMenuActivity = (MaterialCheckable) obj;
        if (isChecked ? this.outer.check(settingsMenuActivity) : this.outer.uncheck(settingsMenuActivity, this.outer.selectionRequired)) {
            if (this.outer.listener != null) {
                new HashSet(this.outer.checkedIds);
                this.outer.listener.onSelectionChanged();
            }
        }
    }
}
