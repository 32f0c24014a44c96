package o;

/**
 * Base of the view event listeners ({@link ViewAttachListener}); it declares nothing of its own.
 */
public interface ViewEventListener {
}
