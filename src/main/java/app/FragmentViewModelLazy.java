package app;

import androidx.fragment.app.Fragment;

public final class FragmentViewModelLazy {
    /**
     * Returns a LazyViewModel over the given producers. factoryProducer is the one argument not
     * checked for null here.
     */
    public static final <VM extends ViewModelBase> LazyValue<VM> viewModelLazy(final Fragment fragment, ClassRef<VM> viewModelClass, final Producer<? extends ViewModelStorage> storeProducer, Producer<? extends ViewModelExtras> extrasProducer, Producer<? extends ViewModelFactories.Factory> factoryProducer) {
        NullChecks.checkNotNullParameter(fragment, "");
        NullChecks.checkNotNullParameter(viewModelClass, "");
        NullChecks.checkNotNullParameter(storeProducer, "");
        NullChecks.checkNotNullParameter(extrasProducer, "");
        return (LazyValue<VM>) new LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
