/*
 * Holds a provider that may arrive later and lets callers register callbacks for it. Instances
 * start either with a known provider through of, or through uninitialized with a no-op receiver
 * and a placeholder supplier that returns null. whenAvailable calls the callback at once when the
 * supplier is not the placeholder; otherwise it chains the callback onto receiver under the
 * instance lock. The supplier field is volatile, so the unlocked first read in whenAvailable sees
 * a published value.
 */
package o;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

final class MemoizingSupplier<T> implements Provider<T>, Deferred<T> {
    private static final Deferred.DeferredHandler<Object> UNINITIALIZED_RECEIVER = NoOpDeferredHandlerHolder.DEFAULT_CALLBACK;
    static final Provider<Object> UNINITIALIZED_SUPPLIER = () -> null;
    Deferred.DeferredHandler<T> receiver;
    volatile Provider<T> supplier;

    static void noOp() {
    }

    private MemoizingSupplier(Deferred.DeferredHandler<T> callback, Provider<T> provider) {
        this.receiver = callback;
        this.supplier = provider;
    }

    static <T> MemoizingSupplier<T> uninitialized() {
        return new MemoizingSupplier(UNINITIALIZED_RECEIVER, UNINITIALIZED_SUPPLIER);
    }

    static <T> MemoizingSupplier<T> of(Provider<T> provider) {
        return new MemoizingSupplier(null, provider);
    }

    @Override
    public final T get() {
        // While the supplier is still the placeholder, this returns null.
        return this.supplier.get();
    }

    @Override
    public final void whenAvailable(Deferred.DeferredHandler<T> callback) {
        Provider<T> current = this.supplier;
        Provider uninitialized = UNINITIALIZED_SUPPLIER;
        if (current != uninitialized) {
            callback.handle(current);
            return;
        }
        Provider<T> available = null;
        Provider<T> latest;
        // The supplier is checked again under the lock because it may have been replaced after the
        // unlocked read.
        synchronized (this) {
            latest = this.supplier;
            if (latest == uninitialized) {
                // still no supplier: chain the callback behind the pending ones
                Deferred.DeferredHandler<T> previous = this.receiver;
                this.receiver = provider -> {
                    previous.handle(provider);
                    callback.handle(provider);
                };
            } else {
                available = latest;
            }
        }
        // The callback runs outside the lock; available is set only when the locked re-read found
        // a supplier other than the placeholder.
        if (available != null) {
            callback.handle(latest);
        }
    }
}
