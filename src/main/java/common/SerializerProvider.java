/*
 * Contract for types that supply a kotlinx KSerializer for T.
 */
package common;

import kotlinx.serialization.KSerializer;

public interface SerializerProvider<T> {
    KSerializer<T> serializer();
}
