/*
 * Calls the wrapped producer on each invoke and casts its result to ViewModelStoreOwner, throwing
 * ClassCastException when the result is not one.
 */
package o;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoreOwnerSupplier
extends Lambda
implements Function0 {
    final Function0 ownerProducer;

    public StoreOwnerSupplier(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner)this.ownerProducer.invoke();
    }
}
