/*
 * Runs scheduled work on the calling thread. scheduleDirect sleeps for the delay and then runs the
 * task inline, while each worker keeps a priority queue ordered by due time and then by submission
 * number. Only the schedule call that finds no drain in progress drains the queue; calls made
 * meanwhile, even from inside a running task, only enqueue and return a disposable that removes
 * their entry. Delayed tasks are wrapped so that the draining thread sleeps until they are due.
 */
package app;

import io.reactivex.internal.functions.ObjectHelper;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class CurrentThreadScheduler extends Scheduler {
    private static final CurrentThreadScheduler INSTANCE = new CurrentThreadScheduler();

    public static CurrentThreadScheduler instance() {
        return INSTANCE;
    }

    @Override
    public final Scheduler.Worker createWorker() {
        return new QueueWorker();
    }

    CurrentThreadScheduler() {
    }

    @Override
    public final Disposable scheduleDirect(Runnable runnable, long delay, TimeUnit timeUnit) {
        try {
            // The delay is served by sleeping the caller, so this returns only after the task has
            // run or the sleep was interrupted.
            timeUnit.sleep(delay);
            ObjectHelper.requireNonNull(runnable, "run is null");
            Mapper handler = Plugins.scheduleHandler;
            if (handler != null) {
                runnable = (Runnable) Plugins.apply(handler, runnable);
            }
            runnable.run();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            Plugins.onError(e);
        }
        return EmptyDisposable.INSTANCE;
    }

    static final class QueuedRunnable implements Comparable {
        volatile boolean disposed;
        final Runnable task;
        final long runAt;
        /**
         * Submission number that breaks ties between entries due in the same millisecond, keeping
         * first-in first-out order.
         */
        final int order;

        QueuedRunnable(Runnable runnable, Long runAt, int order) {
            this.task = runnable;
            this.runAt = runAt.longValue();
            this.order = order;
        }

        @Override
        public final int compareTo(Object obj) {
            QueuedRunnable other = (QueuedRunnable) obj;
            // E.g. runAt 100 with order 5 comes before runAt 200 with order 1, and two entries at
            // 100 run order 1 then order 2.
            int result = ObjectHelper.compare(this.runAt, other.runAt);
            if (result == 0) {
                return ObjectHelper.compare(this.order, other.order);
            }
            return result;
        }
    }

    static final class QueueWorker extends Scheduler.Worker {
        volatile boolean disposed;
        final PriorityBlockingQueue<QueuedRunnable> queue = new PriorityBlockingQueue<>();
        /**
         * Counts enqueue calls not yet accounted for by the drain loop; zero means no thread is
         * draining.
         */
        private final AtomicInteger pending = new AtomicInteger();
        final AtomicInteger counter = new AtomicInteger();

        @Override
        public final Disposable schedule(Runnable runnable) {
            long now = TimeUnit.MILLISECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
            return enqueue(runnable, now);
        }

        @Override
        public final Disposable schedule(Runnable runnable, long delay, TimeUnit timeUnit) {
            long runAt = TimeUnit.MILLISECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS) + timeUnit.toMillis(delay);
            // The wrapper sleeps until runAt, because the drain loop runs each entry as soon as it
            // reaches the head, without waiting.
            DelayedRunnable delayedRunnable = new DelayedRunnable(runnable, this, runAt);
            return enqueue(delayedRunnable, runAt);
        }

        private Disposable enqueue(Runnable runnable, long runAt) {
            if (this.disposed) {
                return EmptyDisposable.INSTANCE;
            }
            QueuedRunnable queued = new QueuedRunnable(runnable, Long.valueOf(runAt), this.counter.incrementAndGet());
            this.queue.add(queued);
            // A nonzero previous count means a drain is already running, and it will pick up this
            // entry.
            if (this.pending.getAndIncrement() != 0) {
                DisposeTask disposeTask = new DisposeTask(queued);
                ObjectHelper.requireNonNull(disposeTask, "run is null");
                return new RunnableDisposable(disposeTask);
            }
            // Only the first caller drains the queue; nested calls just enqueue.
            int missed = 1;
            // missed is how many enqueue calls this pass covers; on an empty poll, pending minus
            // missed reaching zero proves nothing new arrived. E.g. if pending grows to 3 while
            // tasks run, the first empty poll leaves 2, so draining continues, and the next leaves
            // 0 and returns.
            while (!this.disposed) {
                QueuedRunnable polled = this.queue.poll();
                if (polled != null) {
                    if (!polled.disposed) {
                        polled.task.run();
                    }
                } else {
                    missed = this.pending.addAndGet(-missed);
                    if (missed == 0) {
                        return EmptyDisposable.INSTANCE;
                    }
                }
            }
            this.queue.clear();
            return EmptyDisposable.INSTANCE;
        }

        final class DisposeTask implements Runnable {
            final QueuedRunnable item;

            DisposeTask(QueuedRunnable item) {
                this.item = item;
            }

            @Override
            public final void run() {
                // Marking the entry lets the drain loop skip it if it was polled before the
                // removal.
                this.item.disposed = true;
                QueueWorker.this.queue.remove(this.item);
            }
        }

        @Override
        public final void dispose() {
            // Only sets the flag; a running drain loop stops at its next check and clears the
            // queue.
            this.disposed = true;
        }
    }

    static final class DelayedRunnable implements Runnable {
        private final Runnable task;
        private final QueueWorker worker;
        private final long runAt;

        DelayedRunnable(Runnable runnable, QueueWorker worker, long runAt) {
            this.task = runnable;
            this.worker = worker;
            this.runAt = runAt;
        }

        @Override
        public final void run() {
            // Checked before and after the sleep, so disposing the worker while it waits keeps the
            // task from running.
            if (!this.worker.disposed) {
                long now = TimeUnit.MILLISECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
                long runAt = this.runAt;
                if (runAt > now) {
                    try {
                        Thread.sleep(runAt - now);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        Plugins.onError(e);
                        return;
                    }
                }
                if (!this.worker.disposed) {
                    this.task.run();
                }
            }
        }
    }
}
