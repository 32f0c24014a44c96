/*
 * Abstract generic type with no members, parameterized by a MessageLite container type and a value
 * type.
 */
package o;

import androidx.datastore.preferences.protobuf.MessageLite;

public abstract class TypedHolder<ContainingType extends MessageLite, Type> {
}
