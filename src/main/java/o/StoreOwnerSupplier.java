package o;

import o.performPrepareOptionsMenu;
import o.setBalanceInd;
import o.setTxnDate;

/**
 * Returns the producer's result as the owner; a result of any other type throws ClassCastException
 * when invoked.
 */
public final class StoreOwnerSupplier
extends setBalanceInd
implements setTxnDate {
    final setTxnDate ownerProducer;

    public StoreOwnerSupplier(setTxnDate ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (performPrepareOptionsMenu)this.ownerProducer.invoke();
    }
}
