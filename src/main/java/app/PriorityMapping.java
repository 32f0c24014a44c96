/*
 * Two-way lookup between transport Priority values and small integers, filled once in the static
 * initialiser: DEFAULT is 0, VERY_LOW is 1 and HIGHEST is 2. fromValue rejects any integer outside
 * the table, and toValue rejects any Priority outside it.
 */
package app;

import android.util.SparseArray;

import com.google.android.datatransport.Priority;

import java.util.HashMap;

public final class PriorityMapping {
    private static SparseArray<Priority> byValue = new SparseArray();
    private static HashMap<Priority, Integer> byPriority = new HashMap();

    public static Priority fromValue(int i) {
        Priority priority = byValue.get(i);
        if (priority == null) {
            // For example, fromValue(3) throws IllegalArgumentException.
            throw new IllegalArgumentException("Unknown Priority for value ".concat(String.valueOf(i)));
        }
        return priority;
    }

    public static int toValue(Priority priority) {
        Integer num = byPriority.get(priority);
        if (num == null) {
            throw new IllegalStateException("PriorityMapping is missing known Priority value " + priority);
        }
        return num.intValue();
    }

    static {
        byPriority.put(Priority.DEFAULT, Integer.valueOf(0));
        byPriority.put(Priority.VERY_LOW, Integer.valueOf(1));
        byPriority.put(Priority.HIGHEST, Integer.valueOf(2));
        for (Priority priority : byPriority.keySet()) {
            // The reverse map is built from the forward one, so the two always agree. HashMap key
            // order is arbitrary, and SparseArray.append still stores keys that arrive out of
            // order correctly.
            byValue.append(byPriority.get(priority).intValue(), priority);
        }
    }
}
