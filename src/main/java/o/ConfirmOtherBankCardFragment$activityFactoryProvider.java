/*
 * Supplies the host activity's default ViewModelProvider.Factory to an activity-scoped view model
 * lazy, and looks it up only when invoked.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmOtherBankCardFragment$activityFactoryProvider extends Lambda implements Function0 {
    final Fragment fragment;

    @Override
    public final Object invoke() {
        // requireActivity throws IllegalStateException if the fragment is not attached, so this
        // may only run when the lazy is first read after attachment.
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "");
        return defaultViewModelProviderFactory;
    }

    public ConfirmOtherBankCardFragment$activityFactoryProvider(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }
}
