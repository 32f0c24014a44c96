/*
 * Forwards editor actions from a text field to CardApplyActivity.handleEditorAction, passing only
 * the action id and returning its result as the consumed flag.
 */
package o;

import android.view.KeyEvent;
import android.widget.TextView;

import com.solrotro.bonusapp.activity.cards.apply.CardApplyActivity;

public final class CardApplyEditorActionListener implements TextView.OnEditorActionListener {
    public final CardApplyActivity activity;

    public CardApplyEditorActionListener(CardApplyActivity cardApplyActivity) {
        this.activity = cardApplyActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return this.activity.handleEditorAction(actionId);
    }
}
