/*
 * ValueProvider that returns the value given at construction on every get, including null. EMPTY
 * holds null.
 */
package o;

public final class InstanceValueHolder<T> implements ValueProvider<T> {
    private final T value;
    private static final InstanceValueHolder<Object> EMPTY = new InstanceValueHolder<>(null);

    public InstanceValueHolder(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        return value;
    }
}
