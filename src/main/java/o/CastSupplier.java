/*
 * Wraps another zero-argument supplier and returns its result cast to ViewModelStoreOwner, so a
 * non-null result of another type throws ClassCastException when invoked.
 */
package o;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CastSupplier extends Lambda implements Function0 {
    final Function0 supplier;

    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.supplier.invoke();
    }

    public CastSupplier(Function0 producer) {
        super(0);
        this.supplier = producer;
    }
}
