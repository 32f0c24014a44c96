/*
 * Adapts an owner producer into a Function0 whose result is cast to ViewModelStoreOwner. Each
 * invoke calls the producer again, and the cast throws ClassCastException if the producer returns
 * another type.
 */
package o;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelSupplier extends Lambda implements Function0 {
    final Function0 ownerProducer;

    @Override // common.Producer
    public final Object invoke() {
        return (ViewModelStoreOwner) this.ownerProducer.invoke();
    }

    public ViewModelSupplier(Function0 producer) {
        super(0);
        this.ownerProducer = producer;
    }
}
