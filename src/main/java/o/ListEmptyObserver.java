package o;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.solrotro.bonusapp.activity.payments.otherbanks.OtherBankCardsListActivity;

/**
 * Watches the reloaded other-bank card list for the card-details bottom sheet: an empty list
 * opens the add-card screen (within the card limit), a filled one the card list; no value yet
 * opens nothing.
 */
public final class ListEmptyObserver implements Observer<Boolean> {
    public final OtherBankCardsFragment fragment;

    public ListEmptyObserver(OtherBankCardsFragment otherBankCardsFragment) {
        this.fragment = otherBankCardsFragment;
    }

    @Override
    public final void onChanged(Boolean isEmpty) {
        if (isEmpty == null) {
            return;
        }
        if (isEmpty.booleanValue()) {
            OtherBankCardsFragment.openOtherBankCards(this.fragment);
        } else {
            this.fragment.startActivity(new Intent(this.fragment.requireContext(), OtherBankCardsListActivity.class));
        }
    }
}
