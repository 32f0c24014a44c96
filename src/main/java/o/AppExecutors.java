/*
 * Holds one process-wide set of three executors, built once when the class loads, and hands them
 * out through static getters: a background pool, a main-thread executor and one that runs tasks
 * inline.
 */
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class AppExecutors {

    private static final AppExecutors INSTANCE = new AppExecutors();

    private final ExecutorService ioExecutor;
    private final Executor mainExecutor;
    private final Executor sameThreadExecutor;

    private AppExecutors() {
        this.ioExecutor = AsyncExecutors.newBackgroundExecutor();
        this.sameThreadExecutor = new SameThreadExecutor();
        this.mainExecutor = AsyncExecutors.mainThreadExecutor();
    }

    public static Executor mainExecutor() {
        return INSTANCE.mainExecutor;
    }

    public static Executor sameThreadExecutor() {
        return INSTANCE.sameThreadExecutor;
    }

    /**
     * Package-private, so only code in this package can submit to the background pool.
     */
    static ExecutorService ioExecutor() {
        return INSTANCE.ioExecutor;
    }

    // Runs each task directly on the calling thread.
    static final class SameThreadExecutor implements Executor {
        @Override
        public final void execute(Runnable command) {
            command.run();
        }
    }
}
