/*
 * Serializer for its own type, shared through the single INSTANCE field.
 */
package o;

import kotlinx.serialization.KSerializer;

public final class DelayedStartSerializer implements KSerializer<DelayedStartSerializer> {
    public static final DelayedStartSerializer INSTANCE = new DelayedStartSerializer();

    private DelayedStartSerializer() {
    }
}
