package o;

/**
 * The transport event store's cursor step (LongCursorMapper: a cursor to its first long;
 * GroupedEntriesMapper: rows of key/value metadata per event id).
 */
public final class LocalEventStore {
    private LocalEventStore() {
    }

    public interface CursorFunction {
        Object apply(Object cursor);
    }

    /**
     * One metadata entry of a stored event. The byte is the private constructor's access marker
     * that the mapper passes (always 0).
     */
    public static final class Row {
        public final String key;
        public final String value;

        public Row(String key, String value, byte unused) {
            this.key = key;
            this.value = value;
        }
    }
}
