/*
 * Defers work: running it does not run the task directly but submits a ListenerRunnable wrapping
 * the task and callback to the holder's executor. The thread the task runs on is therefore the
 * executor's choice.
 */
package o;

public final class ExecutorTask implements Runnable {
    public final TaskCompletion.Listener callback;
    public final TaskExecutorHolder responseMsg;
    public final Runnable task;

    public ExecutorTask(TaskExecutorHolder executorHolder, Runnable runnable, TaskCompletion.Listener listener) {
        this.responseMsg = executorHolder;
        this.task = runnable;
        this.callback = listener;
    }

    @Override
    public final void run() {
        this.responseMsg.executor.execute(new ListenerRunnable(this.task, this.callback));
    }
}
