/*
 * Returns the hosting activity's default ViewModelProvider.Factory, so the fragment's view model
 * is built the same way the activity builds its own. requireActivity throws if the fragment is
 * detached.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OtherBankCardsMainFragment$viewModelFactory extends Lambda implements Function0 {
	final Fragment $fragment;

	@Override
	public final Object invoke() {
		ViewModelProvider.Factory factory = this.$fragment.requireActivity().getDefaultViewModelProviderFactory();
		Intrinsics.checkNotNullExpressionValue(factory, "");
		return factory;
	}

	public OtherBankCardsMainFragment$viewModelFactory(Fragment fragment) {
		super(0);
		this.$fragment = fragment;
	}
}
