package o;

/**
 * Fixes the three Flags queries to open, active and never closed; final stops subclasses from
 * changing them.
 */
abstract class DefaultFlags implements Flags {
    @Override
    public final boolean isClosed() {
        return false;
    }

    @Override
    public final boolean isOpen() {
        return true;
    }

    @Override
    public final boolean isActive() {
        return true;
    }
}
