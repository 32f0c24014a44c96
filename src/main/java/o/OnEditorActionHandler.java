/*
 * When the keyboard's next action fires in the field this listens to, moves focus into the birth
 * date field's inner edit text.
 */
package o;

import android.view.KeyEvent;
import android.widget.TextView;

import com.solrotro.bonusapp.activity.cardapplytrace.CardApplyTraceLoginActivity;

public final class OnEditorActionHandler implements TextView.OnEditorActionListener {
    public final CardApplyTraceLoginActivity activity;

    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        CardApplyTraceLoginActivity activity = this.activity;
        // 5 is the IME "next" action
        if (actionId != 5) {
            // Returning false leaves other actions, such as done (6), to the default handling.
            return false;
        }
        activity.views.birthDateText.contentEditText.requestFocus();
        // True marks the action as consumed, so the system does not also move focus itself.
        return true;
    }

    public OnEditorActionHandler(CardApplyTraceLoginActivity cardApplyTraceLoginActivity) {
        this.activity = cardApplyTraceLoginActivity;
    }
}
