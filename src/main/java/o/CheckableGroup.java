/*
 * Keeps the checked state of MaterialCheckable items by id: activities maps each id to its item,
 * checkedIds holds the checked ids, and check and uncheck keep each item's own checked flag in
 * step with the set. In single-choice mode check first unchecks the current item so the new id
 * replaces it.
 */
package o;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class CheckableGroup<T extends MaterialCheckable<T>> {
    public final Map<Integer, T> activities = new HashMap();
    public boolean selectionRequired;
    public final Set<Integer> checkedIds = new HashSet();
    public OnSelectionChangedListener listener;
    public boolean singleChoice;

    public interface OnSelectionChangedListener {
        void onSelectionChanged();
    }

    /**
     * -1 means no single checked id; in single-choice mode the first id the set yields is taken.
     */
    public final int getCheckedId() {
        if (!this.singleChoice || this.checkedIds.isEmpty()) {
            return -1;
        }
        return this.checkedIds.iterator().next().intValue();
    }

    /**
     * Returns true only when the id was in the set and is removed; the selectionRequired argument,
     * not the field, decides whether the last id may go.
     */
    public final boolean uncheck(MaterialCheckable<T> settingsMenuActivity, boolean selectionRequired) {
        int id = settingsMenuActivity.getId();
        if (!this.checkedIds.contains(Integer.valueOf(id))) {
            return false;
        }
        // The last checked item stays checked when a selection is required.
        if (selectionRequired && this.checkedIds.size() == 1 && this.checkedIds.contains(Integer.valueOf(id))) {
            settingsMenuActivity.setChecked(true);
            return false;
        }
        boolean remove = this.checkedIds.remove(Integer.valueOf(id));
        if (settingsMenuActivity.isChecked()) {
            settingsMenuActivity.setChecked(false);
        }
        return remove;
    }

    public final boolean check(MaterialCheckable<T> settingsMenuActivity) {
        int id = settingsMenuActivity.getId();
        if (this.checkedIds.contains(Integer.valueOf(id))) {
            return false;
        }
        // Example: single choice with 5 checked, checking 7 unchecks item 5 and adds 7; if 5 is
        // not in activities it stays checked alongside 7. Outside single-choice mode getCheckedId
        // gives -1 and nothing is unchecked.
        MaterialCheckable<T> previous = this.activities.get(Integer.valueOf(getCheckedId()));
        if (previous != null) {
            // Passing false keeps the required-selection rule from blocking the swap.
            uncheck(previous, false);
        }
        boolean add = this.checkedIds.add(Integer.valueOf(id));
        if (!settingsMenuActivity.isChecked()) {
            settingsMenuActivity.setChecked(true);
        }
        return add;
    }
}
