/*
 * Allocates a job scheduler id inside [minId, maxId] from a counter kept in the work database
 * preference table. SchedulerIds.nextId returns the stored counter and advances it, and call
 * either accepts that value or resets the stored counter.
 */
package o;

import androidx.work.impl.model.Preference;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class NextJobIdCallable
implements Callable {
    public final WorkDatabaseHolder owner;
    public final int minId;
    public final int maxId;

    // Returns the next scheduler id; restarts at minId when the stored id is outside [minId, maxId].
    @Override
    public final Object call() {
        WorkDatabaseHolder allocator = this.owner;
        int id = this.minId;
        int max = this.maxId;
        Intrinsics.checkNotNullParameter(allocator, "");
        int next = SchedulerIds.nextId(allocator.database, "next_job_scheduler_id");
        boolean inRange = false;
        if (id <= next) {
            if (next <= max) {
                inRange = true;
            }
        }
        if (!inRange) {
            // Example: minId 0, maxId 100, stored 101: nextId returns 101 and stores 102, this
            // line overwrites that with 1, and 0 is returned, so the next call yields 1.
            allocator.database.preferenceDao().insertPreference(new Preference("next_job_scheduler_id", (long)(id + 1)));
        } else {
            id = next;
        }
        return id;
    }

    public NextJobIdCallable(WorkDatabaseHolder allocator, int minId, int maxId) {
        this.owner = allocator;
        this.minId = minId;
        this.maxId = maxId;
    }
}
