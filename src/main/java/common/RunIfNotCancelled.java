/*
 * Wraps a Runnable so that it runs only if the shared CancellationState flag is still false when
 * run() checks it; cancelling afterwards does not stop an action already started.
 */
package common;

public final class RunIfNotCancelled implements Runnable {
    public final CancellationState state;
    public final Runnable action;

    @Override
    public final void run() {
        CancellationState currentState = this.state;
        Runnable runnable = this.action;
        if (!currentState.cancelled.get()) {
            runnable.run();
        }
    }

    public RunIfNotCancelled(CancellationState cancellationState, Runnable runnable) {
        this.state = cancellationState;
        this.action = runnable;
    }
}
