/*
 * Supplies the ViewModelStore of the owner held in a lazy value, resolving it on each invoke and
 * throwing if the store is null.
 */
package o;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreOwnerSupplier extends Lambda implements Function0 {
    final Lazy lazyViewModel;

    @Override
    public final Object invoke() {
        // getValue initializes the lazy owner on first use; a value that is not a
        // ViewModelStoreOwner throws ClassCastException.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.lazyViewModel.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "");
        return viewModelStore;
    }

    public ViewModelStoreOwnerSupplier(Lazy lazyValue) {
        super(0);
        this.lazyViewModel = lazyValue;
    }
}
