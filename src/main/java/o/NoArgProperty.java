package o;

import kotlin.jvm.functions.Function0;

public interface NoArgProperty<V> extends ValueProperty<V>, Function0<V> {

    public interface Getter<V> extends IstanbulCardPaymentOutputWithHeaderOutput<V>, Function0<V> {
    }

    V get();

    Getter<V> getGetter();
}
