/*
 * Turns a supplier of objects into a supplier of ViewModelStoreOwner by casting whatever the
 * wrapped function returns.
 */
package o;

import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfirmOtherBankCardFragment$ownerProvider extends Lambda implements Function0 {
    final Function0 fragmentSupplier;

    @Override
    public final Object invoke() {
        // The cast throws ClassCastException if the supplied object is not a ViewModelStoreOwner;
        // a null result passes through.
        return (ViewModelStoreOwner) fragmentSupplier.invoke();
    }

    public ConfirmOtherBankCardFragment$ownerProvider(Function0 function0) {
        super(0);
        this.fragmentSupplier = function0;
    }
}
