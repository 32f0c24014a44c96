package o;

public interface NoArgProperty<V> extends ValueProperty<V>, NoArgFunction<V> {

    public interface Getter<V> extends IstanbulCardPaymentOutputWithHeaderOutput<V>, NoArgFunction<V> {
    }

    V get();

    Getter<V> getGetter();
}
