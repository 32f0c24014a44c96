/*
 * Executor wrapper that hands each task to the delegate inside a runnable that catches any
 * Exception the task throws and logs a fixed tag, so a failing task does not propagate into the
 * delegate's thread.
 */
package app;

import java.util.concurrent.Executor;

final class SafeExecutor implements Executor {
    private final Executor delegate;

    SafeExecutor(Executor executor) {
        this.delegate = executor;
    }

    @Override
    public final void execute(Runnable runnable) {
        this.delegate.execute(new SafeRunnable(runnable));
    }

    static final class SafeRunnable implements Runnable {
        private final Runnable task;

        SafeRunnable(Runnable runnable) {
            this.task = runnable;
        }

        @Override
        public final void run() {
            try {
                this.task.run();
            } catch (Exception e) {
                Logs.error("Executor");
            }
        }
    }
}
