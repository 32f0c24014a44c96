/*
 * Runs submitted tasks one at a time, in submission order, on an underlying executor. execute
 * queues a wrapping Task and dispatches it only when nothing is active; each Task, on finishing,
 * polls and dispatches the next. The queue and the active field are shared state guarded by lock.
 */
package o;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * QueuedSerialExecutor - An executor that runs submitted {@link Runnable}s one at a time on the underlying executor.
 */
public final class QueuedSerialExecutor implements SerialTaskExecutor {

    static final class Task implements Runnable {

        final QueuedSerialExecutor serialExecutor;
        final Runnable runnable;

        Task(QueuedSerialExecutor serialExecutor, Runnable runnable) {
            this.serialExecutor = serialExecutor;
            this.runnable = runnable;
        }

        @Override
        public final void run() {
            // The finally block runs even if the task throws, so the chain continues and active is
            // not left set, which would stall every later submission.
            try {
                runnable.run();
            } finally {
                synchronized (serialExecutor.lock) {
                    serialExecutor.active = serialExecutor.tasks.poll();
                    if (serialExecutor.active != null) {
                        serialExecutor.executor.execute(serialExecutor.active);
                    }
                }
            }
        }

    }

    final Executor executor; // Underlying Executor
    final ArrayDeque<Task> tasks = new ArrayDeque<>();
    final Object lock = new Object();
    Runnable active;

    /**
     * Initialize QueuedSerialExecutor
     *
     * @param executor Underlying Executor
     */
    public QueuedSerialExecutor(Executor executor) {
        this.executor = executor;
    }

    /**
     * Submit a task to the executor
     *
     * @param runnable Runnable to execute
     */
    @Override
    public final void execute(final Runnable runnable) {
        synchronized (lock) {
            tasks.add(new Task(this, runnable));
            if (active == null) {
                active = tasks.poll();
                if (active != null) {
                    executor.execute(active);
                }
            }
        }
    }

    @Override
    public final boolean isRunning() {
        synchronized (lock) {
            // Only waiting tasks count: the task handed to the executor was already polled out, so
            // a single running task gives false.
            return !tasks.isEmpty();
        }
    }
}
