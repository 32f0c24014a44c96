package internal;

/**
 * Stand-in for the Cells web runtime's back event (the runtime is not served here): the user
 * pressed back on the native screen that shows the page; data is what goes with it, if anything.
 */
public final class BackEvent extends WebEvent {
    public final Object data;

    public BackEvent(Object data) {
        this.data = data;
    }
}
