/*
 * Callable that asks SchedulerIds for the next id kept under the key next_alarm_manager_id in the
 * holder's database; the Kotlin null check throws first if the holder is null.
 */
package o;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class NextAlarmManagerIdCallable implements Callable {
    public final WorkDatabaseHolder response;

    public NextAlarmManagerIdCallable(WorkDatabaseHolder idAllocator) {
        this.response = idAllocator;
    }

    @Override
    public final Object call() {
        WorkDatabaseHolder idAllocator = this.response;
        Intrinsics.checkNotNullParameter(idAllocator, "");
        return SchedulerIds.nextId(idAllocator.database, "next_alarm_manager_id");
    }
}
