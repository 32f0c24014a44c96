/*
 * Supplies two executors. One posts runnables to the main looper through a Handler. The other is a
 * serial executor built over the executor passed in, and it takes all background work.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class MainThreadExecutorProvider implements TaskExecutor {
    private final Executor mainThreadExecutor;
    /**
     * Bound to the main looper when the object is created, so the object may be built on any
     * thread.
     */
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final SerialTaskExecutor serialExecutor;

    public MainThreadExecutorProvider(Executor executor) {
        // Hands every task over to the main looper.
        this.mainThreadExecutor = new Executor() {
            @Override
            public final void execute(Runnable runnable) {
                // post only queues the runnable, even when the caller is already on the main
                // thread, so it never runs inline.
                MainThreadExecutorProvider.this.mainHandler.post(runnable);
            }
        };
        this.serialExecutor = new QueuedSerialExecutor(executor);
    }

    @Override
    public final Executor getMainThreadExecutor() {
        return this.mainThreadExecutor;
    }

    @Override
    public final void executeOnBackground(Runnable runnable) {
        // Plain executeOnBackground goes through the serial executor, never the main thread.
        getSerialExecutor().execute(runnable);
    }

    @Override
    public final SerialTaskExecutor getSerialExecutor() {
        return this.serialExecutor;
    }
}
