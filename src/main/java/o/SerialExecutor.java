/*
 * Queues submitted tasks in submission order and hands them to a delegate executor one at a time.
 */
package o;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SerialExecutor implements Executor {
    private Runnable active;
    private final Executor delegate;
    /**
     * The queue and active are only read or changed while lock is held.
     */
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Object lock = new Object();

    public SerialExecutor(Executor executor) {
        Intrinsics.checkNotNullParameter(executor, "");
        this.delegate = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "");
        synchronized (this.lock) {
            // Each task is wrapped in a CompletionRunnable that holds this executor. The next task
            // reaches the delegate only through another scheduleNext call.
            this.tasks.offer(new CompletionRunnable(runnable, this));
            // A task starts right away only when none is active; otherwise it waits in the queue.
            if (this.active == null) {
                scheduleNext();
            }
            Unit unit = Unit.INSTANCE;
        }
    }

    public final void scheduleNext() {
        synchronized (this.lock) {
            Runnable poll = this.tasks.poll();
            Runnable runnable = poll;
            // An empty queue leaves active null, so the next execute starts its task at once.
            this.active = poll;
            if (runnable != null) {
                this.delegate.execute(this.active);
            }
            Unit unit = Unit.INSTANCE;
        }
    }
}
