/*
 * Listens for editor actions from the login screen's text fields. When the action id matches the
 * checked value, it asks the input method service to hide the soft keyboard, using the window
 * token of the captcha field, and reports the action as handled. Any other action returns false,
 * so the widget's default handling still runs.
 */
package o;

import android.view.inputmethod.InputMethodManager;

public final class CardApplyTraceLoginEditorActionListener implements android.widget.TextView.OnEditorActionListener {
    public CardApplyTraceLoginEditorActionListener(com.solrotro.bonusapp.activity.cardapplytrace.CardApplyTraceLoginActivity cardApplyTraceLoginActivity) {
        this.activity = cardApplyTraceLoginActivity;
    }
    @Override
    public final boolean onEditorAction(android.widget.TextView textView, int i, android.view.KeyEvent keyEvent) {
        com.solrotro.bonusapp.activity.cardapplytrace.CardApplyTraceLoginActivity activity = this.activity;
        // Starts false, so unmatched actions are passed back to the framework rather than
        // swallowed.
        boolean handled = false;
        // On action 66 hide the soft keyboard and consume the action
        if (i == 66) {
            ((InputMethodManager) activity.getSystemService("input_method"))
                    .hideSoftInputFromWindow(activity.views.captchaText.getEditText().getWindowToken(), 0);
            handled = true;
        }
        return handled;
    }
    public final com.solrotro.bonusapp.activity.cardapplytrace.CardApplyTraceLoginActivity activity;
}
