/*
 * Relays a view's focus changes to CardApplyActivity.onFirstFieldFocusChanged, passing only
 * whether focus was gained and dropping the view argument.
 */
package o;

import android.view.View;

import com.solrotro.bonusapp.activity.cards.apply.CardApplyActivity;

public final class CardApplyFirstFocusListener implements View.OnFocusChangeListener {
    public final CardApplyActivity activity;

    public CardApplyFirstFocusListener(CardApplyActivity cardApplyActivity) {
        this.activity = cardApplyActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.activity.onFirstFieldFocusChanged(hasFocus);
    }
}
