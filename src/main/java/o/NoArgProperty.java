/*
 * A Kotlin property type whose value is read with no receiver, so it can also serve as a
 * zero-argument function.
 */
package o;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public interface NoArgProperty<V> extends KProperty<V>, Function0<V> {

    public interface Getter<V> extends KProperty.Getter<V>, Function0<V> {
    }

    V get();

    Getter<V> getGetter();
}
