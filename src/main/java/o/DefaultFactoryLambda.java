package o;

import o.getFirmCode;
import o.onCreateAnimation;
import o.performPrepareOptionsMenu;
import o.performStop;
import o.setBalanceInd;
import o.setTxnDate;

/**
 * Resolves creation extras in order: the producer's non-null result, then the owner's defaults if
 * it is an onCreateAnimation, then a fixed default. So it never returns null.
 */
public final class DefaultFactoryLambda
extends setBalanceInd
implements setTxnDate {
    final setTxnDate extrasProducer;
    final getFirmCode owner;

    public DefaultFactoryLambda(setTxnDate extrasProducer, getFirmCode owner) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        setTxnDate producer = this.extrasProducer;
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
