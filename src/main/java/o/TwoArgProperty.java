/*
 * A Kotlin property type whose value is read from two receivers, so it can also serve as a
 * two-argument function of them.
 */
package o;

import kotlin.reflect.KProperty;

public interface TwoArgProperty<D, E, V> extends KProperty<V>, TwoArgFunction<D, E, V> {

    public interface Getter<D, E, V> extends KProperty.Getter<V>, TwoArgFunction<D, E, V> {
    }

    V get(D d, E e);

    Getter<D, E, V> getGetter();
}
