package internal;

/**
 * Stand-in for the Cells web runtime's resume event (the runtime is not served here): the native
 * screen that shows the page came back to the front.
 */
public final class ResumeEvent extends WebEvent {
    public ResumeEvent(byte unused) {
    }
}
