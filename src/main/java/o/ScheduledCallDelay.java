package o;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Captures one delayed call. Each schedule() builds a new ScheduledCallableTask, so calling it
 * twice schedules the task twice.
 */
public final class ScheduledCallDelay implements ScheduledFutureDelegate.Scheduler {
    public final DelegatingExecutor executor;
    public final Callable task;
    public final long delay;
    public final TimeUnit unit;

    public ScheduledCallDelay(DelegatingExecutor delegatingExecutor, Callable callable, long j, TimeUnit timeUnit) {
        this.executor = delegatingExecutor;
        this.task = callable;
        this.delay = j;
        this.unit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(ScheduledFutureDelegate.Callback callback) {
        ScheduledCallableTask scheduledTask = new ScheduledCallableTask(this.executor, this.task, callback);
        // The delay is interpreted in the given unit. The wrapper, not the raw callable, is handed
        // to the executor's scheduler so the callback can observe the result.
        return this.executor.scheduler.schedule(scheduledTask, this.delay, this.unit);
    }
}
