package o;

import java.util.concurrent.Executor;

/**
 * The executors of the background work (MainThreadExecutorProvider): one on the main thread, and a
 * serial one that plain execute goes through.
 */
public interface ExecutorProvider {
    Executor getMainThreadExecutor();

    void execute(Runnable runnable);

    SerialTaskExecutor getSerialExecutor();
}
