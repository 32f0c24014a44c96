/*
 * Adapts a plain runnable to the coroutine scheduler's task type so it can be queued and run by
 * that scheduler.
 */
package o;

import kotlinx.coroutines.DebugStringsKt;
import kotlinx.coroutines.scheduling.Task;
import kotlinx.coroutines.scheduling.TaskContext;

/**
 * Pairs a Runnable with the time and scope kept by Task; run and toString both work on
 * the wrapped task.
 */
public final class ScheduledTask extends Task {
    public final Runnable task;

    public ScheduledTask(Runnable runnable, long timeMillis, TaskContext scope) {
        super(timeMillis, scope);
        this.task = runnable;
    }

    @Override
    public final String toString() {
        // The name and hex address come from the wrapped runnable rather than this wrapper, giving
        // text like Task[Name@1a2b, time, context].
        String className = DebugStringsKt.getClassSimpleName(this.task);
        String hexAddress = DebugStringsKt.getHexAddress(this.task);
        long timeMillis = this.submissionTime;
        TaskContext taskScope = this.taskContext;
        StringBuilder sb = new StringBuilder("Task[");
        sb.append(className);
        sb.append('@');
        sb.append(hexAddress);
        sb.append(", ");
        sb.append(timeMillis);
        sb.append(", ");
        sb.append(taskScope);
        sb.append(']');
        return sb.toString();
    }

    @Override
    public final void run() {
        // Exceptions thrown by the wrapped runnable are not caught here and reach the caller once
        // the finally block has run.
        try {
            this.task.run();
        } finally {
            TaskContext taskScope = this.taskContext;
        }
    }
}
