package o;

/**
 * The supplier field holds either the UNINITIALIZED_SUPPLIER sentinel or a real provider.
 * Callbacks registered while it holds the sentinel are chained in receiver.
 */
final class MemoizingSupplier<T> implements ValueProvider<T>, DeferredProvider<T> {
    private static final DeferredProvider.Callback<Object> UNINITIALIZED_RECEIVER = HeaderOutput.DEFAULT_CALLBACK;
    static final ValueProvider<Object> UNINITIALIZED_SUPPLIER = () -> null;
    DeferredProvider.Callback<T> receiver;
    volatile ValueProvider<T> supplier;

    static void noOp() {
    }

    private MemoizingSupplier(DeferredProvider.Callback<T> callback, ValueProvider<T> provider) {
        this.receiver = callback;
        this.supplier = provider;
    }

    static <T> MemoizingSupplier<T> uninitialized() {
        return new MemoizingSupplier(UNINITIALIZED_RECEIVER, UNINITIALIZED_SUPPLIER);
    }

    static <T> MemoizingSupplier<T> of(ValueProvider<T> provider) {
        return new MemoizingSupplier(null, provider);
    }

    @Override
    public final T get() {
        return this.supplier.get();
    }

    @Override
    public final void whenAvailable(DeferredProvider.Callback<T> callback) {
        // Fast path: one volatile read, with no locking once a real provider is set.
        ValueProvider<T> current = this.supplier;
        ValueProvider uninitialized = UNINITIALIZED_SUPPLIER;
        if (current != uninitialized) {
            callback.onAvailable(current);
            return;
        }
        ValueProvider<T> available = null;
        ValueProvider<T> latest;
        synchronized (this) {
            // Re-checked under the lock because the supplier may change between the first read and
            // locking.
            latest = this.supplier;
            if (latest == uninitialized) {
                // still no supplier: chain the callback behind the pending ones
                DeferredProvider.Callback<T> previous = this.receiver;
                this.receiver = provider -> {
                    previous.onAvailable(provider);
                    callback.onAvailable(provider);
                };
            } else {
                available = latest;
            }
        }
        // The callback runs outside the lock.
        if (available != null) {
            callback.onAvailable(latest);
        }
    }
}
