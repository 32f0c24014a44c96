/*
 * Supplies a ViewModel factory by asking the owner held in a lazy value for its default factory,
 * falling back to the fragment's own default factory when the owner offers none.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelFactorySupplier extends Lambda implements Function0 {
    final Fragment fragment;
    final Lazy lazyViewModel;

    @Override
    public final Object invoke() {
        // getValue initializes the lazy owner on the first call, so the owner may be created here.
        ViewModelStoreOwner value = (ViewModelStoreOwner) this.lazyViewModel.getValue();
        ViewModelProvider.Factory defaultViewModelProviderFactory = null;
        HasDefaultViewModelProviderFactory medium = (value instanceof HasDefaultViewModelProviderFactory) ? (HasDefaultViewModelProviderFactory) value : null;
        if (medium != null) {
            defaultViewModelProviderFactory = medium.getDefaultViewModelProviderFactory();
        }
        // Covers both an owner that does not implement HasDefaultViewModelProviderFactory and one
        // whose factory is null; the fragment's factory is used in either case.
        if (defaultViewModelProviderFactory == null) {
            defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
        }
        // Throws NullPointerException if the fragment also has no factory, so callers never
        // receive null.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "");
        return defaultViewModelProviderFactory;
    }

    public FragmentViewModelFactorySupplier(Fragment fragment, Lazy lazyValue) {
        super(0);
        this.fragment = fragment;
        this.lazyViewModel = lazyValue;
    }
}
