/*
 * Turns work that reports its result through a callback into a settable future that is also a
 * ScheduledFuture. The constructor hands the scheduler a completer whose set and setException feed
 * straight into this future, and keeps the ScheduledFuture the scheduler returns. Delay and
 * ordering queries are answered by that delegate, and once this future is done the delegate is
 * cancelled.
 */
package o;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

final class CallbackScheduledFuture<V> extends AbstractSettableFuture<V> implements ScheduledFuture<V> {
    /**
     * The ScheduledFuture returned by Scheduler.schedule, used for delay, ordering and
     * cancellation.
     */
    private final ScheduledFuture<?> delegate;

    @Override // java.util.concurrent.Delayed, java.lang.Comparable
    public final int compareTo(Delayed delayed) {
        return this.delegate.compareTo(delayed);
    }

    /**
     * Starts the work with the given completer and returns the ScheduledFuture that tracks it.
     */
    interface Scheduler<T> {
        ScheduledFuture<?> schedule(Completer<T> completer);
    }

    interface Completer<S> {
        void set(S s);

        void setException(Throwable th);
    }

    CallbackScheduledFuture(Scheduler<V> scheduler) {
        this.delegate = scheduler.schedule(new Completer<V>() {
            @Override // o.CallbackScheduledFuture.Completer
            public final void set(V v) {
                CallbackScheduledFuture.this.set(v);
            }

            @Override // o.CallbackScheduledFuture.Completer
            public final void setException(Throwable th) {
                CallbackScheduledFuture.this.setException(th);
            }
        });
    }

    @Override // o.AbstractSettableFuture
    public final void afterDone() {
        // Interruption is requested only when the stored value is a Cancellation with
        // wasInterrupted set, so a normal result or an exception cancels the delegate with false.
        this.delegate.cancel(this.value instanceof AbstractSettableFuture.Cancellation ? ((AbstractSettableFuture.Cancellation) this.value).wasInterrupted : false);
    }

    @Override // java.util.concurrent.Delayed
    public final long getDelay(TimeUnit timeUnit) {
        return this.delegate.getDelay(timeUnit);
    }
}
