/*
 * Returns the fragment it was built with, serving as the root supplier from which the
 * fragment-scoped view model owner is derived.
 */
package o;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfirmOtherBankCardFragment$fragmentProvider extends Lambda implements Function0 {
    final Fragment fragment;

    @Override
    public final Object invoke() {
        return this.fragment;
    }

    public ConfirmOtherBankCardFragment$fragmentProvider(Fragment fragment2) {
        super(0);
        this.fragment = fragment2;
    }
}
