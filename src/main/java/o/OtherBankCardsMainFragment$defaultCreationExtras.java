/*
 * Produces the CreationExtras for the fragment's view model when the lazy delegate asks for them.
 * A given producer wins if it returns non-null extras. Otherwise the hosting activity's default
 * extras are used.
 */
package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OtherBankCardsMainFragment$defaultCreationExtras extends Lambda implements Function0 {
	final Function0 $extrasProducer;
	final Fragment $fragment;

	@Override
	public final Object invoke() {
		CreationExtras result;
		CreationExtras extras;
		resolve: {
			Function0 producer = this.$extrasProducer;
			if (producer != null) {
				extras = (CreationExtras) producer.invoke();
				if (extras != null) {
					result = extras;
					break resolve;
				}
			}

			// requireActivity throws if the fragment is not attached, so this must run only while
			// the fragment has an activity.
			extras = this.$fragment.requireActivity().getDefaultViewModelCreationExtras();
			Intrinsics.checkNotNullExpressionValue(extras, "");
			result = extras;
		}

		return result;
	}

	public OtherBankCardsMainFragment$defaultCreationExtras(Function0 extrasProducer, Fragment fragment) {
		super(0);
		this.$extrasProducer = extrasProducer;
		this.$fragment = fragment;
	}
}
