package o;

import kotlin.reflect.KProperty;

public interface TwoArgProperty<D, E, V> extends KProperty<V>, TrxDetail20Output<D, E, V> {

    public interface Getter<D, E, V> extends KProperty.Getter<V>, TrxDetail20Output<D, E, V> {
    }

    V get(D d, E e);

    Getter<D, E, V> getGetter();
}
