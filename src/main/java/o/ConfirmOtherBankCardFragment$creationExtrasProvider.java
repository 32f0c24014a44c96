/*
 * Supplies CreationExtras for a view model lazy. A caller-supplied extras function is tried first.
 * If that fails, the default extras of a lazily resolved ViewModelStoreOwner are used. Otherwise
 * it falls back to an empty set, so the result is never null.
 */
package o;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfirmOtherBankCardFragment$creationExtrasProvider extends Lambda implements Function0 {
    final Function0 extrasSupplier;
    final Lazy ownerLazy;

    @Override
    public final Object invoke() {
        CreationExtras creationExtras;
        // Passing a null function, or a function that returns null, both fall through to the
        // owner; the fragment always passes null here.
        Function0 function0 = extrasSupplier;
        if (function0 != null) {
            creationExtras = (CreationExtras) function0.invoke();
            if (creationExtras != null) {
                return creationExtras;
            }
        }
        // getValue resolves the owner lazy on its first call; an owner that does not implement
        // HasDefaultViewModelProviderFactory contributes no extras.
        ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
        HasDefaultViewModelProviderFactory factoryOwner;
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null) {
            creationExtras = factoryOwner.getDefaultViewModelCreationExtras();
        } else {
            creationExtras = null;
        }
        // With neither source giving extras, CreationExtras.Empty keeps the return value non-null.
        if (creationExtras == null) {
            creationExtras = (CreationExtras) CreationExtras.Empty.INSTANCE;
        }
        return creationExtras;
    }

    public ConfirmOtherBankCardFragment$creationExtrasProvider(Function0 function0, Lazy lazy) {
        super(0);
        this.extrasSupplier = function0;
        this.ownerLazy = lazy;
    }
}
