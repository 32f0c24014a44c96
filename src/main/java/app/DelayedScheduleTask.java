/*
 * Scheduler that stores a command, delay and unit, then hands them to the owner's executor only
 * when schedule is called with a completion.
 */
package app;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedScheduleTask implements ScheduledTasks.Scheduler {
    public final Runnable command;
    public final long delay;
    public final TimeUnit delayUnit;
    public final ExecutorOwner holder;

    public DelayedScheduleTask(ExecutorOwner owner, Runnable runnable, long delay, TimeUnit timeUnit) {
        this.holder = owner;
        this.command = runnable;
        this.delay = delay;
        this.delayUnit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(ScheduledTasks.Completion completion) {
        // Command and completion are wrapped together with the owner, so the returned future
        // tracks that wrapper; the delay counts from this call, not from construction.
        return this.holder.executor.schedule(new DataCollectorAsyncTask$$ExternalSyntheticLambda0(this.holder, this.command, completion), this.delay, this.delayUnit);
    }
}
