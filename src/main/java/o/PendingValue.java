/*
 * Holds a non-null value that dispose hands to emit at most once; a null reference marks it as
 * disposed.
 */
package o;

import io.reactivex.disposables.Disposable;

import io.reactivex.internal.functions.ObjectHelper;
import java.util.concurrent.atomic.AtomicReference;

abstract class PendingValue<T> extends AtomicReference<T> implements Disposable {
    PendingValue(T value) {
        super(ObjectHelper.requireNonNull(value, "value is null"));
    }

    @Override
    public final void dispose() {
        if (get() != null) {
            // getAndSet lets only one of several concurrent dispose calls receive the value, so
            // emit cannot run twice.
            T andSet = getAndSet(null);
            if (andSet != null) {
                emit(andSet);
            }
        }
    }

    protected abstract void emit(T value);

    /**
     * Disposed once the value has been taken.
     */
    @Override
    public final boolean isDisposed() {
        return get() == null;
    }
}
