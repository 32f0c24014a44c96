/*
 * Forwards a task's completion to an OnCompleteListener on a given executor and lets cancel stop
 * delivery. The delivering runnable and cancel hold the same lock, so once cancel returns, any
 * runnable that has not yet entered its block finds the listener null and does nothing.
 */
package o;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class CompletionTask<TResult> implements TaskCompletionHandler<TResult> {
    final Object lock = new Object();
    OnCompleteListener<TResult> listener;
    Executor executor;

    CompletionTask(Executor executor, OnCompleteListener<TResult> listener) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public final void onComplete(final Task<TResult> task) {
        this.executor.execute(new Runnable() {
            @Override
            public final void run() {
                synchronized (lock) {
                    // Checked inside the lock because cancel may clear the listener between
                    // scheduling and running.
                    if (listener != null) {
                        listener.onComplete(task);
                    }
                }
            }
        });
    }

    @Override
    public final void cancel() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }
}
