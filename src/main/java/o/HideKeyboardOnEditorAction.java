/*
 * Editor-action listener for the invoice group list search. On Enter, or on a done or next action,
 * it hides the soft keyboard and clears focus from the activity's search field.
 */
package o;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public final class HideKeyboardOnEditorAction implements TextView.OnEditorActionListener {
    public final com.solrotro.bonusapp.activity.invoice.InvoiceFirmMainGroupListActivity activity;

    public HideKeyboardOnEditorAction(com.solrotro.bonusapp.activity.invoice.InvoiceFirmMainGroupListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        com.solrotro.bonusapp.activity.invoice.InvoiceFirmMainGroupListActivity activity = this.activity;
        // Enter key, IME_ACTION_DONE or IME_ACTION_NEXT
        if ((keyEvent != null && keyEvent.getKeyCode() == 66) || actionId == 6 || actionId == 5) {
            ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(textView.getWindowToken(), 0);
            // Clearing focus after hiding the keyboard also drops the cursor from the search
            // field.
            activity.views.searchEditText.clearFocus();
        }
        // Returning false leaves the action unconsumed, so the default editor handling still runs.
        return false;
    }
}
