/*
 * Handles editor actions on a text field of InvoiceFirmListActivity: on the Enter key or an IME
 * done or next action it hides the soft keyboard and removes focus from the activity's search
 * field.
 */
package o;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.solrotro.bonusapp.activity.invoice.InvoiceFirmListActivity;

public final class InvoiceFirmEditorActionListener implements TextView.OnEditorActionListener {
    public final InvoiceFirmListActivity activity;

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        InvoiceFirmListActivity invoiceFirmListActivity = this.activity;
        // Enter key, IME "done" or IME "next": hide the keyboard and drop the input focus
        if (keyEvent != null && keyEvent.getKeyCode() == 66 || actionId == 6 || actionId == 5) {
            ((InputMethodManager) invoiceFirmListActivity.getSystemService("input_method"))
                    .hideSoftInputFromWindow(textView.getWindowToken(), 0);
            // Focus is cleared on the activity's search field, not necessarily on the TextView
            // passed in.
            invoiceFirmListActivity.views.searchEditText.clearFocus();
        }
        // Returning false leaves the action unconsumed, so the TextView's default handling still
        // runs afterwards.
        return false;
    }

    public InvoiceFirmEditorActionListener(InvoiceFirmListActivity invoiceFirmListActivity) {
        this.activity = invoiceFirmListActivity;
    }
}
