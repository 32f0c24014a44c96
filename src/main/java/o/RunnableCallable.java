/*
 * Wraps a Runnable as a Callable so it can run as a queued task.
 */
package o;

import java.util.concurrent.Callable;

final class RunnableCallable implements Callable {

    final SerialTaskQueue queue;
    final Runnable runnable;

    RunnableCallable(SerialTaskQueue serialTaskQueue, Runnable runnable) {
        this.queue = serialTaskQueue;
        this.runnable = runnable;
    }

    @Override
    public final Object call() throws Exception {
        runnable.run();
        // Always yields a null result.
        return null;
    }
}
