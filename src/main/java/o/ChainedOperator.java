/*
 * Operator that passes items through unchanged. On subscription it wraps each downstream in a
 * HookedDownstream that carries the stored handler and action, then subscribes that wrapper to the
 * upstream source.
 */
package o;

public final class ChainedOperator<T> extends UpstreamOperator<T, T> {
    private final ValueHandler<? super SubscriptionHandle> transformer;
    private final PlainAction scheduler;

    public ChainedOperator(UpstreamSource<T> upstreamSource, ValueHandler<? super SubscriptionHandle> valueHandler, PlainAction plainAction) {
        super(upstreamSource);
        this.transformer = valueHandler;
        this.scheduler = plainAction;
    }

    @Override
    public final void subscribeDownstream(Downstream<? super T> downstream) {
        source.subscribe(new HookedDownstream<>(downstream, this.transformer, this.scheduler));
    }
}
