/*
 * Forwards checked-state changes from a compound button to the card apply activity, passing only
 * the new boolean and ignoring the button.
 */
package o;

import android.widget.CompoundButton;

import com.solrotro.bonusapp.activity.cards.apply.CardApplyActivity;

public final class CardApplyCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CardApplyActivity activity;

    public CardApplyCheckedListener(CardApplyActivity cardApplyActivity) {
        this.activity = cardApplyActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.activity.handleCheckedChange(isChecked);
    }
}
