/*
 * Work item that records when a decision may next run: execute stores the clock's current time
 * plus a fixed delay for that decision. The nested scheduler wraps a callable and a result
 * callback in a ScheduledCallableTask. It hands that task to the executor's scheduler with a
 * stored delay and time unit.
 */
package o;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedScheduleTask implements SectionGuard.Work {
    public final CardTransactionOptions options;
    public final Decision decision;
    public final long delay;

    @Override
    public final Object execute() {
        CardTransactionOptions options = this.options;
        Decision decision = this.decision;
        long delay = this.delay;
        // With now() at 1000 and a delay of 500, 1500 is saved for the decision, in the clock's
        // units.
        options.store.saveNextTime(decision, options.clock.now() + delay);
        return null;
    }

    public DelayedScheduleTask(CardTransactionOptions cardTransactionOptions, Decision decision, long j) {
        this.options = cardTransactionOptions;
        this.decision = decision;
        this.delay = j;
    }

    public static final class ScheduledCallDelay implements ScheduledFutureDelegate.Scheduler {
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
            // Returns the future from the executor's scheduler, which runs the wrapped task once
            // after delay in unit.
            return this.executor.scheduler.schedule(scheduledTask, this.delay, this.unit);
        }
    }
}
