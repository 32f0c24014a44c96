/*
 * Wraps one mutable value in a data-binding observable that can also be serialized.
 */
package o;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class ObservableValueHolder<T> extends BaseObservable implements Serializable {
    public T value;

    public ObservableValueHolder() {
    }

    public ObservableValueHolder(T value) {
        this.value = value;
    }
}
