/*
 * Supplies CreationExtras for an activity-scoped view model lazy. A caller-supplied function is
 * preferred, and the host activity's default extras are the fallback.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmOtherBankCardFragment$extrasProvider extends Lambda implements Function0 {
    final Function0 extrasSupplier;
    final Fragment fragment;

    @Override
    public final Object invoke() {
        CreationExtras creationExtras;
        Function0 supplier = extrasSupplier;
        // A null supplier or a null result both lead to requireActivity, which throws if the
        // fragment is detached; the null check then throws if the activity gives no extras.
        if (supplier == null || (creationExtras = (CreationExtras) supplier.invoke()) == null) {
            creationExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(creationExtras, "");
        }
        return creationExtras;
    }

    public ConfirmOtherBankCardFragment$extrasProvider(Function0 function0, Fragment fragment2) {
        super(0);
        this.extrasSupplier = function0;
        this.fragment = fragment2;
    }
}
