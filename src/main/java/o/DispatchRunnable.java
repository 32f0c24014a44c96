/*
 * Runnable that, when run, wraps the stored dispatcher and completion callback in a
 * CallbackRunnable and hands it to the task's executor rather than running it on the current
 * thread.
 */
package o;

public final class DispatchRunnable implements Runnable {
    public final TaskCompletion.Callback callback;
    public final Runnable dispatcher;
    public final ExecutorTask task;

    public DispatchRunnable(ExecutorTask task, Runnable runnable, TaskCompletion.Callback callback) {
        this.task = task;
        this.dispatcher = runnable;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ExecutorTask task = this.task;
        // The executor is read from the task when this runs, not when it is constructed.
        task.executor.execute(new CallbackRunnable(this.dispatcher, this.callback));
    }
}
