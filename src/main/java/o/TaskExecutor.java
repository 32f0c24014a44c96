package o;

import java.util.concurrent.Executor;

/**
 * Supplies a background executor and a serial executor for running tasks.
 */
public interface TaskExecutor
{
    Executor getBackgroundExecutor();

    SerialTaskExecutor getSerialExecutor();

    void executeOnBackground(final Runnable p0);
}
