package o;

/**
 * Immutable holder that returns the same value on every call; null is allowed.
 */
public final class ValueHolder<T> implements ValueProvider<T> {
    private final T value;
    private static final ValueHolder<Object> EMPTY = new ValueHolder<>(null);

    public ValueHolder(T value) {
        this.value = value;
    }

    @Override
    public T RemoteActionCompatParcelizer() {
        return value;
    }
}
