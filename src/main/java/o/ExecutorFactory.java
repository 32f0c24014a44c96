package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Makes the executor service that ExecutorFactories hands out.
 */
public interface ExecutorFactory {
    ExecutorService createExecutor(ThreadFactory threadFactory);
}
