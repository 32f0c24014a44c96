package o;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Prefers the owner's default factory when the owner offers one and it is non-null. Otherwise it
 * uses the fragment's own. Here the owner is the fragment itself.
 */
public final class FactorySupplier extends ArityLambda implements Producer {
    final Fragment fragment;
    final LazyValue ownerLazy;

    @Override // common.Producer
    public final Object invoke() {
        DefaultFactoryOwner factoryOwner;
        ModelProvider.Factory defaultViewModelProviderFactory;
        StoreOwner owner = (StoreOwner) this.ownerLazy.getValue();
        if (owner instanceof DefaultFactoryOwner) {
            factoryOwner = (DefaultFactoryOwner) owner;
        } else {
            factoryOwner = null;
        }
        if (factoryOwner != null && (defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory()) != null) {
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "");
            return defaultViewModelProviderFactory;
        }
        defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "");
        return defaultViewModelProviderFactory;
    }

    public FactorySupplier(Fragment fragment, LazyValue ownerLazy) {
        super(0);
        this.fragment = fragment;
        this.ownerLazy = ownerLazy;
    }
}
