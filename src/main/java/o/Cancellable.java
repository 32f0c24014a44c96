package o;

/**
 * Something that can be cancelled: the entries that OnBackPressedCallback cancels together, and the
 * one that a CancellableRef holds.
 */
public interface Cancellable {
    void cancel();
}
