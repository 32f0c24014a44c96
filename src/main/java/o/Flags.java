package o;

/**
 * A state's three flags, as DefaultFlags answers them.
 */
public interface Flags {
    boolean isClosed();

    boolean isOpen();

    boolean isActive();
}
