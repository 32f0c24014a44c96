/*
 * Relays a view's focus changes to CardApplyActivity.onSecondFieldFocusChanged, passing only
 * whether focus was gained and dropping the view argument.
 */
package o;

import android.view.View;

import com.solrotro.bonusapp.activity.cards.apply.CardApplyActivity;

public final class CardApplySecondFocusListener implements View.OnFocusChangeListener {
    public final CardApplyActivity activity;

    public CardApplySecondFocusListener(CardApplyActivity cardApplyActivity) {
        this.activity = cardApplyActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.activity.onSecondFieldFocusChanged(hasFocus);
    }
}
