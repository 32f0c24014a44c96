package o;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns the store of the owner held by the shared lazy. The first call resolves that owner.
 */
public final class ViewModelStoreSupplier extends ArityLambda implements Producer {
    final LazyValue ownerLazy;

    @Override // common.Producer
    public final Object invoke() {
        ModelStore viewModelStore = ((StoreOwner) this.ownerLazy.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "");
        return viewModelStore;
    }

    public ViewModelStoreSupplier(LazyValue ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }
}
