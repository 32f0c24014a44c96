/*
 * Defers a command: when run, it wraps the command and its error callback in a ResultRunnable and
 * hands that to the target's executor. The executor field is read at run time, not at
 * construction.
 */
package o;

public final class CollectorRunnable implements Runnable {
    public final TaskExecution.ErrorCallback callback;
    public final Runnable command;
    public final ExecutorHolder target;

    @Override // java.lang.Runnable
    public final void run() {
        this.target.executor.execute(new ResultRunnable(this.command, this.callback));
    }

    public CollectorRunnable(ExecutorHolder executorHolder, Runnable runnable, TaskExecution.ErrorCallback errorCallback) {
        this.target = executorHolder;
        this.command = runnable;
        this.callback = errorCallback;
    }
}
