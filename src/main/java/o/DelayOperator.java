/*
 * Stream operator that shifts each upstream event later in time by a fixed delay, using a worker
 * from the given scheduler. subscribeActual wraps the downstream observer and hands a
 * DelayObserver to the upstream source held by UpstreamOperator. That observer turns every value,
 * error and completion into a task on one worker. Values and completion wait the full delay, while
 * an error waits it only when delayError is set, which this constructor leaves false. Canceling
 * stops the upstream subscription and the worker together.
 */
package o;

import java.util.concurrent.TimeUnit;

public final class DelayOperator<T> extends UpstreamOperator<T, T> {
    final boolean delayError;
    final long delay;
    final TaskScheduler scheduler;
    final TimeUnit unit;

    public DelayOperator(StreamSource<T> source, long j, TimeUnit timeUnit, TaskScheduler taskScheduler) {
        super(source);
        this.delay = j;
        this.unit = timeUnit;
        this.scheduler = taskScheduler;
        this.delayError = false;
    }

    @Override
    public final void subscribeActual(StreamObserver<? super T> observer) {
        // With delayError false an error is scheduled with no delay and can run while earlier
        // delayed values are still pending, so the downstream is wrapped in SerializingObserver
        // first.
        if (!this.delayError) {
            observer = new SerializingObserver<>(observer);
        }
        this.read.write(new DelayObserver<>(observer, this.delay, this.unit, this.scheduler.createWorker(), this.delayError));
    }

    static final class DelayObserver<T> implements StreamObserver<T>, Cancelable {
        final boolean delayError;
        final StreamObserver<? super T> downstream;
        final long delay;
        final TimeUnit unit;
        Cancelable upstream;
        final TaskScheduler.Worker worker;

        DelayObserver(StreamObserver<? super T> observer, long j, TimeUnit timeUnit, TaskScheduler.Worker worker, boolean z) {
            this.downstream = observer;
            this.delay = j;
            this.unit = timeUnit;
            this.worker = worker;
            this.delayError = z;
        }

        @Override
        public final void onSubscribe(Cancelable cancelable) {
            // The new subscription is stored, and this observer handed downstream as its
            // Cancelable, only when CancelableHelper.write accepts it against the current
            // upstream.
            if (CancelableHelper.write(this.upstream, cancelable)) {
                this.upstream = cancelable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public final void onNext(T t) {
            // Each value gets its own task: with a delay of 2 and SECONDS, a value arriving at t=0
            // reaches downstream at about t=2.
            this.worker.schedule(new OnNextTask(t), this.delay, this.unit);
        }

        @Override
        public final void write(Throwable th) {
            // With delayError false the error is scheduled at 0, so it can reach downstream ahead
            // of values still waiting out their delay.
            this.worker.schedule(new OnErrorTask(th), this.delayError ? this.delay : 0L, this.unit);
        }

        @Override
        public final void onComplete() {
            this.worker.schedule(new OnCompleteTask(), this.delay, this.unit);
        }

        /**
         * Cancels the upstream subscription first so no new events arrive, then the worker that
         * holds the pending tasks.
         */
        @Override
        public final void write() {
            this.upstream.write();
            this.worker.write();
        }

        final class OnNextTask implements Runnable {
            private final T value;

            OnNextTask(T t) {
                this.value = t;
            }

            @Override
            public final void run() {
                DelayObserver.this.downstream.onNext(this.value);
            }
        }

        final class OnErrorTask implements Runnable {
            private final Throwable error;

            OnErrorTask(Throwable th) {
                this.error = th;
            }

            @Override
            public final void run() {
                // The worker is released in finally so it is shut down even when the downstream
                // error handler throws.
                try {
                    DelayObserver.this.downstream.write(this.error);
                } finally {
                    DelayObserver.this.worker.write();
                }
            }
        }

        final class OnCompleteTask implements Runnable {
            OnCompleteTask() {
            }

            @Override
            public final void run() {
                // Completion is terminal, so the worker is released here as well, even if
                // onComplete throws.
                try {
                    DelayObserver.this.downstream.onComplete();
                } finally {
                    DelayObserver.this.worker.write();
                }
            }
        }
    }
}
