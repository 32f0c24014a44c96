package o;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelStoreSupplier extends LambdaBase implements Producer {
    final LazyValue lazyViewModel;

    /**
     * Returns the resolved owner's store. The owner must be a ViewModelHost, and the store is
     * null-checked before return.
     */
    @Override
    public final Object invoke() {
        ModelStore viewModelStore = ((ViewModelHost) this.lazyViewModel.getValue()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "");
        return viewModelStore;
    }

    public ViewModelStoreSupplier(LazyValue lazyValue) {
        super(0);
        this.lazyViewModel = lazyValue;
    }
}
