package o;

/**
 * The transport event store's cursor step (LongCursorMapper: a cursor to its first long).
 */
public final class LocalEventStore {
    private LocalEventStore() {
    }

    public interface CursorFunction {
        Object apply(Object cursor);
    }
}
