/*
 * Named unit of work with a scheduled time and an owning queue. Subclasses supply execute, and
 * attachQueue ensures that a task belongs to at most one queue.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public abstract class QueuedTask {

    final String name;

    long scheduledTime;

    final boolean cancelable;

    TaskQueue queue;

    public QueuedTask(String name) {
        this(name, (byte) 0);
    }

    /**
     * The byte argument is ignored; every task is created cancelable, with scheduledTime set to
     * -1.
     */
    public QueuedTask(String name, byte b) {
        Intrinsics.checkNotNullParameter(name, "");
        this.name = name;
        this.cancelable = true;
        this.scheduledTime = -1;
    }

    // A task may be attached to one queue only.
    public final void attachQueue(TaskQueue taskQueue) {
        Intrinsics.checkNotNullParameter(taskQueue, "");
        // Attaching a task again to the queue it already has does nothing.
        if (!(this.queue == taskQueue)) {
            if (this.queue == null) {
                this.queue = taskQueue;
                return;
            }
            throw new IllegalStateException("task is in multiple queues".toString());
        }
    }

    @Override
    public String toString() {
        return this.name;
    }

    public abstract long execute();
}
