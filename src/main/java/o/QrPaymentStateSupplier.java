/*
 * Factory that builds a new LocalEventStore on every get call from five providers. Four of them
 * are resolved when get is called, and the fifth is handed over as a provider.
 */
package o;

public final class QrPaymentStateSupplier implements InstanceFactory<LocalEventStore> {
    private final ValueProvider<TimeSource> firstListenerProvider;
    private final ValueProvider<SchemaManager> confirmationProvider;
    private final ValueProvider<TimeSource> secondListenerProvider;
    private final ValueProvider<StoreConfig> amountProvider;
    private final ValueProvider<String> textProvider;

    /**
     * Both the first and second parameters are TimeSource providers, so swapping them still
     * compiles but changes which one the store gets first.
     */
    public QrPaymentStateSupplier(ValueProvider<TimeSource> firstListenerProvider, ValueProvider<TimeSource> secondListenerProvider, ValueProvider<StoreConfig> amountProvider, ValueProvider<SchemaManager> confirmationProvider, ValueProvider<String> textProvider) {
        this.firstListenerProvider = firstListenerProvider;
        this.secondListenerProvider = secondListenerProvider;
        this.amountProvider = amountProvider;
        this.confirmationProvider = confirmationProvider;
        this.textProvider = textProvider;
    }

    // The text provider itself is handed on, not its current value.
    @Override
    public final LocalEventStore get() {
        // Nothing is cached, so two calls give two separate stores, each built from the providers'
        // values at call time.
        return new LocalEventStore(this.firstListenerProvider.get(), this.secondListenerProvider.get(), this.amountProvider.get(), this.confirmationProvider.get(), this.textProvider);
    }
}
