/*
 * Supplies the host activity's ViewModelStore, so view models created through it are shared across
 * fragments of that activity.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmOtherBankCardFragment$storeProvider extends Lambda implements Function0 {
    final Fragment fragment;

    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is not attached; a null store makes the following
        // check throw.
        ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "");
        return viewModelStore;
    }

    public ConfirmOtherBankCardFragment$storeProvider(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }
}
