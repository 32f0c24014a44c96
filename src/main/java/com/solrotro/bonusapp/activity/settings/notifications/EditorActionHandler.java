/*
 * Editor-action listener on the amount field. When the user presses Enter or the Done action, it
 * hides the soft keyboard.
 */
package com.solrotro.bonusapp.activity.settings.notifications;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

final class EditorActionHandler implements TextView.OnEditorActionListener {
    final AvailableLimitNotifActivity activity;

    EditorActionHandler(AvailableLimitNotifActivity availableLimitNotifActivity) {
        this.activity = availableLimitNotifActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Key code 66 is KeyEvent.KEYCODE_ENTER and action 6 is EditorInfo.IME_ACTION_DONE. A null
        // key event can still match through the action id.
        if ((keyEvent != null && keyEvent.getKeyCode() == 66) || actionId == 6) {
            ((InputMethodManager) this.activity.getApplicationContext().getSystemService("input_method")).hideSoftInputFromWindow(textView.getWindowToken(), 0);
        }
        // Returning false leaves the action unconsumed, so the default handling still runs.
        return false;
    }
}
