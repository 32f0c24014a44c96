/*
 * Returns the host activity's default ViewModelProvider.Factory each time it is invoked, so a view
 * model lazy can build activity-shared view models. requireActivity throws IllegalStateException
 * if the fragment is not attached, so invoke must only run while it is attached.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActivityFactorySupplier extends Lambda implements Function0 {
    final Fragment fragment;

    @Override // common.Producer
    public final Object invoke() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        // A null factory would throw NullPointerException here rather than reach the view model
        // machinery.
        Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "");
        return defaultViewModelProviderFactory;
    }

    public ActivityFactorySupplier(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
