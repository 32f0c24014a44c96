/*
 * Returns the hosting activity's ViewModelStore, so the view model created through it lives in
 * activity scope and is shared with any other user of that store.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OtherBankCardsMainFragment$viewModelStoreProvider extends Lambda implements Function0 {
	final Fragment $fragment;

	@Override
	public final Object invoke() {
		ViewModelStore store = this.$fragment.requireActivity().getViewModelStore();
		Intrinsics.checkNotNullExpressionValue(store, "");
		return store;
	}

	public OtherBankCardsMainFragment$viewModelStoreProvider(Fragment fragment) {
		super(0);
		this.$fragment = fragment;
	}
}
