package o;

import java.util.concurrent.Executor;

/**
 * Supplies a main-thread executor and a serial executor for running tasks.
 */
public interface TaskExecutor
{
    Executor getMainThreadExecutor();

    SerialTaskExecutor getSerialExecutor();

    void executeOnBackground(final Runnable p0);
}
