package o;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import o.onCreateAnimation;
import o.performPrepareOptionsMenu;
import o.performStop;

/**
 * Resolves creation extras in order: the producer's non-null result, then the owner's defaults if
 * it is an onCreateAnimation, then a fixed default. So it never returns null.
 */
public final class DefaultFactoryLambda
extends Lambda
implements Function0 {
    final Function0 extrasProducer;
    final Lazy owner;

    public DefaultFactoryLambda(Function0 extrasProducer, Lazy owner) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Function0 producer = this.extrasProducer;
        performStop extras;
        if (producer != null) {
            extras = (performStop)producer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        // The owner is read through getValue on every invoke.
        performPrepareOptionsMenu value = (performPrepareOptionsMenu)this.owner.getValue();
        onCreateAnimation factoryOwner;
        if (value instanceof onCreateAnimation) {
            factoryOwner = (onCreateAnimation)value;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            extras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            extras = null;
        }
        if (extras == null) {
            extras = (performStop)performStop.ResultReceiver.read;
        }
        return extras;
    }
}
