/*
 * Supplies executors, creating a new single-thread executor in a wrapper on each get call; Holder
 * keeps one shared provider instance.
 */
package o;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Provides a single thread executor.
 */
public final class SingleThreadExecutorProvider implements ExecutorSupplier<Executor> {
    @Override
    public Executor get() {
        SingleThreadExecutorWrapper executor = new SingleThreadExecutorWrapper(Executors.newSingleThreadExecutor());
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        return executor;
    }

    static final class Holder {
        /**
         * Created on first access to Holder, through the class-initialization holder idiom.
         */
        static final SingleThreadExecutorProvider INSTANCE = new SingleThreadExecutorProvider();
    }
}
