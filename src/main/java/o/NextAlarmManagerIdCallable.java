package o;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class NextAlarmManagerIdCallable implements Callable {
    public final IdAllocator response;

    public NextAlarmManagerIdCallable(IdAllocator idAllocator) {
        this.response = idAllocator;
    }

    @Override
    public final Object call() {
        IdAllocator idAllocator = this.response;
        Intrinsics.checkNotNullParameter(idAllocator, "");
        return SchedulerIds.nextId(idAllocator.store, "next_alarm_manager_id");
    }
}
