package o;

/**
 * A task that GuardedExecutor hands to its delegate: it runs only if the executor's flag is still
 * clear when the delegate gets to it, so a task queued before the flag was set is dropped too.
 * No file held it.
 */
final class GuardedRunnable implements Runnable {
    private final GuardedExecutor executor;
    private final Runnable task;

    GuardedRunnable(GuardedExecutor executor, Runnable task) {
        this.executor = executor;
        this.task = task;
    }

    @Override
    public final void run() {
        if (this.executor.executed.get()) {
            return;
        }
        this.task.run();
    }
}
