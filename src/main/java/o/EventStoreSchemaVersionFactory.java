/*
 * Supplies the Integer held in getConfirmationModel.write, read anew on each get call. Holder
 * keeps one shared factory instance.
 */
package o;

public final class EventStoreSchemaVersionFactory implements ValueProvider<Integer> {

    @Override
    public final Object get() {
        return getConfirmationModel.write;
    }

    /**
     * Holds the shared instance.
     */
    public static final class Holder {
        public static final EventStoreSchemaVersionFactory INSTANCE = new EventStoreSchemaVersionFactory();
    }
}
