/*
 * Supplies a fixed database name string through get, and Holder keeps one shared factory instance.
 * The null check cannot fail, because the value is a string literal.
 */
package o;

import java.util.Objects;

public final class EventStoreDbNameFactory implements ValueProvider<String> {

    /**
     * Holds the shared instance.
     */
    public static final class Holder {
        public static final EventStoreDbNameFactory INSTANCE = new EventStoreDbNameFactory();
    }

    @Override
    public final Object get() {
        return Objects.requireNonNull("com.google.android.datatransport.events", "Cannot return null from a non-@Nullable @Provides method");
    }
}
