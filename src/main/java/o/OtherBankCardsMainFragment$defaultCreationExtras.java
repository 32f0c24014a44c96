package o;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public final class OtherBankCardsMainFragment$defaultCreationExtras extends setBalanceInd implements setTxnDate {
	final setTxnDate $extrasProducer;
	final Fragment $fragment;

	@Override
	public final Object invoke() {
		performStop result;
		performStop extras;
		resolve: {
			setTxnDate producer = this.$extrasProducer;
			// The producer's extras win when the producer exists and returns non-null; otherwise
			// the activity's defaults are used. The fragment passes null, so the activity's
			// defaults are always used.
			if (producer != null) {
				extras = (performStop) producer.invoke();
				if (extras != null) {
					result = extras;
					break resolve;
				}
			}

			extras = this.$fragment.requireActivity().getDefaultViewModelCreationExtras();
			Intrinsics.checkNotNullExpressionValue(extras, "");
			result = extras;
		}

		return result;
	}

	public OtherBankCardsMainFragment$defaultCreationExtras(setTxnDate extrasProducer, Fragment fragment) {
		super(0);
		this.$extrasProducer = extrasProducer;
		this.$fragment = fragment;
	}
}
