/*
 * A Callable wrapper around a Runnable that records the executing thread in runner while the task
 * runs and returns null when done.
 */
package common;

import java.util.concurrent.Callable;

public final class ThreadTrackingTask extends TrackedTask implements Callable {
    @Override
    public final Object call() throws Exception {
        return runTask();
    }

    public ThreadTrackingTask(Runnable runnable) {
        super(runnable);
    }

    private Void runTask() {
        // Remember the running thread while the task executes.
        this.runner = Thread.currentThread();
        try {
            this.task.run();
        } finally {
            lazySet(this.finished);
            this.runner = null;
        }
        return null;
    }
}
