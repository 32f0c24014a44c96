/*
 * Forwards tasks to a wrapped executor, each inside a GuardedRunnable, until the shared executed
 * flag becomes true. From then on, execute drops new tasks silently.
 */
package o;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class GuardedExecutor implements Executor {
    final AtomicBoolean executed = new AtomicBoolean();
    private final Executor delegate;

    public GuardedExecutor(Executor executor) {
        delegate = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        if (executed.get()) {
            return;
        }

        delegate.execute(new GuardedRunnable(this, runnable));
    }
}
