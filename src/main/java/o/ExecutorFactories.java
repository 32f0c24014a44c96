/*
 * Supplies a process-wide ExecutorFactory. By default it is a factory producing executors that run
 * one task at a time, and getInstance returns whichever factory is currently held.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorFactories {
    private static final ExecutorFactory DEFAULT = new SingleThreadExecutorProvider((byte) 0);
    /**
     * volatile, so a read in getInstance from any thread sees the most recently assigned factory.
     * It starts as DEFAULT.
     */
    private static volatile ExecutorFactory instance = DEFAULT;

    static final class SingleThreadExecutorProvider implements ExecutorFactory {
        @Override
        public final ExecutorService createExecutor(ThreadFactory threadFactory) {
            // One core and one maximum thread over an unbounded LinkedBlockingQueue. Tasks run one
            // at a time in submission order, and extra tasks wait in the queue instead of being
            // rejected.
            ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
            // Lets the single thread end after 60 seconds idle, so an unused executor holds no
            // thread; the next task starts a new one.
            threadPoolExecutor.allowCoreThreadTimeOut(true);
            // Wrapping stops callers from casting back to ThreadPoolExecutor and changing its size
            // or timeout.
            return Executors.unconfigurableExecutorService(threadPoolExecutor);
        }

        private SingleThreadExecutorProvider() {
        }

        SingleThreadExecutorProvider(byte b) {
            this();
        }
    }

    public static ExecutorFactory getInstance() {
        return instance;
    }
}
