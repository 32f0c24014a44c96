package o;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Supplies the activity's default factory, so the view model is built as if the activity had
 * requested it.
 */
public final class OtherBankCardsMainFragment$viewModelFactory extends setBalanceInd implements setTxnDate {
	final Fragment $fragment;

	@Override
	public final Object invoke() {
		performPause.write factory = this.$fragment.requireActivity().getDefaultViewModelProviderFactory();
		Intrinsics.checkNotNullExpressionValue(factory, "");
		return factory;
	}

	public OtherBankCardsMainFragment$viewModelFactory(Fragment fragment) {
		super(0);
		this.$fragment = fragment;
	}
}
