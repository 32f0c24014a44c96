/*
 * Moves keyboard focus to the phone number input of the card-apply trace login screen when the
 * soft keyboard's next action fires. Any other action is left to the framework's default handling.
 */
package common;

import android.view.KeyEvent;
import android.widget.TextView;

import com.solrotro.bonusapp.activity.cardapplytrace.CardApplyTraceLoginActivity;

public final class CardApplyTraceEditorActionListener implements TextView.OnEditorActionListener {
    public final CardApplyTraceLoginActivity activity;

    public CardApplyTraceEditorActionListener(CardApplyTraceLoginActivity cardApplyTraceLoginActivity) {
        this.activity = cardApplyTraceLoginActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        CardApplyTraceLoginActivity cardApplyTraceLoginActivity = this.activity;
        // 5 is the IME "next" action
        if (actionId != 5) {
            // Returning false for any other action means the event is not consumed, so TextView
            // applies its own handling.
            return false;
        }
        cardApplyTraceLoginActivity.views.phoneText.phoneNumberEdit.requestFocus();
        // True marks the event as consumed, so only the explicit focus request above takes effect.
        return true;
    }
}
