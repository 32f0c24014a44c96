/*
 * Wraps a Runnable so that, once it finishes, the owning SerialExecutor's scheduleNext is called.
 * The call sits in a finally block, so the executor moves on to its next task even when the
 * delegate throws.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class CompletionRunnable implements Runnable {
    public final Runnable delegate;
    public final SerialExecutor finisher;

    @Override // java.lang.Runnable
    public final void run() {
        Runnable runnable = this.delegate;
        SerialExecutor executor = this.finisher;
        Intrinsics.checkNotNullParameter(runnable, "");
        Intrinsics.checkNotNullParameter(executor, "");
        try {
            runnable.run();
        } finally {
            executor.scheduleNext();
        }
    }

    public CompletionRunnable(Runnable runnable, SerialExecutor executor) {
        this.delegate = runnable;
        this.finisher = executor;
    }
}
