package o;

/**
 * Singleton that serves as its own key. Every operation delegates to the shared default
 * implementations.
 */
final class EmptyContext implements setCampaign.ResultReceiver, setCampaign.IconCompatParcelizer<EmptyContext> {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final setCampaign minusKey(setCampaign.IconCompatParcelizer<?> key) {
        return setCampaign.ResultReceiver.IconCompatParcelizer.minusKey(this, key);
    }

    @Override
    public final setCampaign.IconCompatParcelizer<?> getKey() {
        // The instance is its own key, so lookups match by identity with INSTANCE.
        return this;
    }

    @Override
    public final setCampaign plus(setCampaign context) {
        return setCampaign.ResultReceiver.IconCompatParcelizer.plus(this, context);
    }

    @Override
    public final <R> R fold(R r, TrxDetail20Output<? super R, ? super setCampaign.ResultReceiver, ? extends R> operation) {
        return setCampaign.ResultReceiver.IconCompatParcelizer.fold(this, r, operation);
    }

    @Override
    public final <E extends setCampaign.ResultReceiver> E get(setCampaign.IconCompatParcelizer<E> key) {
        return setCampaign.ResultReceiver.IconCompatParcelizer.get(this, key);
    }

    /**
     * Private so INSTANCE stays the only instance.
     */
    private EmptyContext() {
    }
}
