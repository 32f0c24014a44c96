/*
 * Holds Runnables that drain runs in FIFO order for as long as the queue is not empty and either
 * paused is true or enabled is false. The draining flag makes any nested call to drain, such as
 * one from inside a task, return at once.
 */
package o;

import java.util.ArrayDeque;
import java.util.Queue;

public final class TaskQueue {
    private boolean draining;
    private final Queue<Runnable> pending = new ArrayDeque();

    public boolean paused;

    public boolean enabled = true;

    public final void drain() {
        // A drain already in progress handles the queue
        if (this.draining) {
            return;
        }
        try {
            this.draining = true;
            // The flags are checked again before each task, so a task that clears paused, or sets
            // enabled back to true, stops the loop.
            while (!this.pending.isEmpty() && (this.paused || !this.enabled)) {
                Runnable poll = this.pending.poll();
                if (poll != null) {
                    poll.run();
                }
            }
        } finally {
            // Runs even when a task throws; the exception propagates, and the tasks still queued
            // stay for a later drain.
            this.draining = false;
        }
    }
}
