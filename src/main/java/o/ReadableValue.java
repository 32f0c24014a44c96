/*
 * Marks a value holder as readable; it adds no members to ValueHolder.
 */
package o;

public interface ReadableValue<V> extends ValueHolder<V> {
}
