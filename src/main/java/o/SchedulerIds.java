package o;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

public final class SchedulerIds {
    // Returns the stored id for the key and stores the next one, wrapping to 0 after Integer.MAX_VALUE.
    static final int nextId(WorkDatabase workDatabase, String key) {
        int current = 0;
        Long stored = workDatabase.preferenceDao().getLongValue(key);
        if (stored != null) {
            // The stored long is narrowed to int, so values outside int range are truncated.
            current = (int) stored.longValue();
        }
        int next = current != Integer.MAX_VALUE ? current + 1 : 0;
        workDatabase.preferenceDao().insertPreference(new Preference(key, Long.valueOf(next)));
        // Returns the value from before the increment. The database already holds the next one.
        return current;
    }
}
