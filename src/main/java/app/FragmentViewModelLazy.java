package app;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentViewModelLazy {
    /**
     * Returns a LazyViewModel over the given producers. factoryProducer is the one argument not
     * checked for null here.
     */
    public static final <VM extends ViewModelBase> LazyValue<VM> viewModelLazy(final Fragment fragment, ClassRef<VM> viewModelClass, final Producer<? extends ViewModelStorage> storeProducer, Producer<? extends ViewModelExtras> extrasProducer, Producer<? extends ViewModelFactories.Factory> factoryProducer) {
        Intrinsics.checkNotNullParameter(fragment, "");
        Intrinsics.checkNotNullParameter(viewModelClass, "");
        Intrinsics.checkNotNullParameter(storeProducer, "");
        Intrinsics.checkNotNullParameter(extrasProducer, "");
        return (LazyValue<VM>) new LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
