/*
 * Drives the activity's progress indicator from the fragment's service-queue LiveData. It shows
 * progress when the value is null or true and no error output is set, and hides it in every other
 * case.
 */
package o;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.Observer;
import com.solrotro.bonusapp.activity.carddetails.CardDetailsMainActivity;

public final class CardDetailsLoadObserver implements Observer {
	public final CardDetailsMainActivity activity;
	public final CardAccountSummaryFragment owner;
	
	public CardDetailsLoadObserver(CardAccountSummaryFragment cardAccountSummaryFragment, CardDetailsMainActivity cardDetailsMainActivity) {
		this.owner = cardAccountSummaryFragment;
		this.activity = cardDetailsMainActivity;
	}

	@Override
	public final void onChanged(Object obj) {
		Boolean bool = (Boolean) obj;
		CardAccountSummaryFragment cardAccountSummaryFragment = this.owner;
		CardDetailsMainActivity cardDetailsMainActivity = this.activity;
		// Traces: true with no error shows progress; true with an error hides it; false always
		// hides it.
		if (bool == null || bool.booleanValue()) {
			Object obj2 = cardAccountSummaryFragment.accountSummaryVM.getErrorOutputLiveData().getValue();
			if (obj2 == null) {
				obj2 = null;
			}
			if (obj2 == null) {
				cardDetailsMainActivity.showProgress();
				return;
			}
		}
		cardDetailsMainActivity.hideProgress();
	}
}
