/*
 * Each submission attaches a continuation to lastTask, then replaces lastTask with a Void tail of
 * its own result. CallableContinuation ignores its predecessor's outcome, so a failed task does
 * not stop later ones.
 */
package o;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * A queue that runs submitted tasks sequentially, in the order they are submitted, on the given executor.
 */
public final class SerialTaskQueue {

    final ThreadLocal<Boolean> isExecutorThread = new ThreadLocal<>();

    final Executor executor;

    private Task<Void> lastTask = Tasks.forResult(null);

    private final Object lock = new Object();

    public SerialTaskQueue(final Executor executor) {
        this.executor = executor;

        // Marks whichever executor thread runs this first runnable; other threads' values stay
        // null.
        executor.execute(new Runnable() {
            @Override
            public final void run() {
                SerialTaskQueue.this.isExecutorThread.set(true);
            }
        });
    }

    public final <T> Task<T> submit(Callable<T> function) {
        // The lock makes reading and replacing lastTask one step, so concurrent submissions cannot
        // attach to the same predecessor.
        synchronized (this.lock) {
            final Task<T> result =
                    this.lastTask.continueWith(this.executor, new CallableContinuation(this, function));

            this.lastTask = result.continueWith(this.executor, new TailContinuation(this));
            return result;
        }
    }

    public final <T> Task<T> submitTask(Callable<Task<T>> function) {
        synchronized (this.lock) {
            // continueWithTask waits for the returned Task, so the next submission starts only
            // after that Task completes.
            final Task<T> result =
                    this.lastTask.continueWithTask(this.executor, new CallableContinuation(this, function));

            this.lastTask = result.continueWith(this.executor, new TailContinuation(this));
            return result;
        }
    }
}
