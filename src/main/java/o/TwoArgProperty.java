package o;

public interface TwoArgProperty<D, E, V> extends ValueProperty<V>, TrxDetail20Output<D, E, V> {

    public interface Getter<D, E, V> extends IstanbulCardPaymentOutputWithHeaderOutput<V>, TrxDetail20Output<D, E, V> {
    }

    V get(D d, E e);

    Getter<D, E, V> getGetter();
}
