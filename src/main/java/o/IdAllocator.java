package o;

import androidx.work.impl.WorkDatabase;

/**
 * The scheduler id source of WorkManager's copy here: the database whose preferences keep the next
 * job and alarm ids (NextJobIdCallable, NextAlarmManagerIdCallable read them through SchedulerIds).
 */
public final class IdAllocator {
    public final WorkDatabase store;

    public IdAllocator(WorkDatabase store) {
        this.store = store;
    }
}
