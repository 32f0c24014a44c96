/*
 * Hands out two kinds of executor: new thread pools for background work, and one shared executor
 * that runs tasks on the Android main thread. The static initializer reads the processor count
 * once to size the pools. It also creates the singleton whose main-thread executor every
 * mainThreadExecutor call returns.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AsyncExecutors {
    private static final int CORE_POOL_SIZE;
    private static final AsyncExecutors INSTANCE;
    private static final int MAX_POOL_SIZE;
    private final Executor mainExecutor;

    static {
        int availableProcessors = Runtime.getRuntime().availableProcessors();
        INSTANCE = new AsyncExecutors();
        // With 4 processors the core size is 5 and the maximum is 9.
        CORE_POOL_SIZE = availableProcessors + 1;
        MAX_POOL_SIZE = (availableProcessors * 2) + 1;
    }

    public AsyncExecutors() {
        this.mainExecutor = new MainThreadExecutor((byte) 0);
    }

    public static ExecutorService newBackgroundExecutor() {
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, 1L, TimeUnit.SECONDS, new LinkedBlockingQueue());
        // Even core threads end after one second idle, so an unused pool keeps no threads alive.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        return threadPoolExecutor;
    }

    public static Executor mainThreadExecutor() {
        return INSTANCE.mainExecutor;
    }

    /** Posts every task to the main looper. */
    static final class MainThreadExecutor implements Executor {
        private MainThreadExecutor() {
        }

        MainThreadExecutor(byte b) {
            this();
        }

        @Override // java.util.concurrent.Executor
        public final void execute(Runnable runnable) {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
