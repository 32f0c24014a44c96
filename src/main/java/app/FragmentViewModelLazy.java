/*
 * Builds a lazily resolved ViewModel for a fragment by passing the class and the store, factory
 * and extras producers to ViewModelLazy. Every argument except the factory producer is checked for
 * null first; the fragment is checked but not otherwise used.
 */
package app;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;

public final class FragmentViewModelLazy {
    public static final <VM extends ViewModel> Lazy<VM> viewModelLazy(final Fragment fragment, KClass<VM> viewModelClass, final Function0<? extends ViewModelStore> storeProducer, Function0<? extends CreationExtras> extrasProducer, Function0<? extends ViewModelProvider.Factory> factoryProducer) {
        Intrinsics.checkNotNullParameter(fragment, "");
        Intrinsics.checkNotNullParameter(viewModelClass, "");
        Intrinsics.checkNotNullParameter(storeProducer, "");
        Intrinsics.checkNotNullParameter(extrasProducer, "");
        return (Lazy<VM>) new ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
    }
}
