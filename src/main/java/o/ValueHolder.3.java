package o;

import java.io.Serializable;

/**
 * Serializable holder for a single public value. The value may be null.
 */
public class ValueHolder<T> extends BaseObservableValue implements Serializable {
    public T value;

    public ValueHolder() {
    }

    public ValueHolder(T value) {
        this.value = value;
    }
}
