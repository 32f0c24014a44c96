/*
 * Keyboard action listener for the card-apply trace login screen. On the next action it moves
 * focus to the captcha field and consumes the event. Any other action returns false, so default
 * handling still runs.
 */
package o;

import android.view.KeyEvent;
import android.widget.TextView;

import com.solrotro.bonusapp.activity.cardapplytrace.CardApplyTraceLoginActivity;

public final class NextFieldEditorActionListener implements TextView.OnEditorActionListener
{
    public final CardApplyTraceLoginActivity activity;
    
    public NextFieldEditorActionListener(final CardApplyTraceLoginActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final boolean onEditorAction(final TextView textView, final int n, final KeyEvent keyEvent) {
        final CardApplyTraceLoginActivity activity = this.activity;
        // 5 is EditorInfo.IME_ACTION_NEXT
        if (n == 5) {
            activity.views.captchaText.requestFocus();
            return true;
        }
        return false;
    }
}
