package o;

/**
 * Pairs a Runnable with the time and scope kept by SchedulerTask; run and toString both work on
 * the wrapped task.
 */
public final class ScheduledTask extends SchedulerTask {
    public final Runnable task;

    public ScheduledTask(Runnable runnable, long timeMillis, TaskScope scope) {
        super(timeMillis, scope);
        this.task = runnable;
    }

    @Override
    public final String toString() {
        String className = DebugStrings.classSimpleName(this.task);
        String hexAddress = DebugStrings.hexAddress(this.task);
        long timeMillis = this.timeMillis;
        TaskScope taskScope = this.scope;
        // Output reads like Task[Name@1a2b, 5000, scope], in the order class name, address, time,
        // scope.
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
        try {
            this.task.run();
        } finally {
            TaskScope taskScope = this.scope;
        }
    }
}
