/*
 * Stores one fixed-delay schedule request and, when asked, submits it to the scheduler's executor
 * with the command wrapped together with the completer, then returns the executor's future.
 */
package o;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class FixedDelayScheduleAction implements hasException.read {
    public final long initialDelay;
    public final long period;
    public final Runnable command;
    public final setResponseMsg scheduler;
    public final TimeUnit unit;

    @Override // o.hasException.read
    public final ScheduledFuture IconCompatParcelizer(hasException.write completer) {
        // With fixed delay, the period counts from the end of one run to the start of the next, so
        // a slow run pushes later runs back.
        return this.scheduler.write.scheduleWithFixedDelay(new setEncryptedData(this.scheduler, this.command, completer), this.initialDelay, this.period, this.unit);
    }

    public FixedDelayScheduleAction(setResponseMsg scheduler, Runnable command, long initialDelay, long period, TimeUnit unit) {
        this.scheduler = scheduler;
        this.command = command;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }
}
