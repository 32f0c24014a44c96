/*
 * Hides the soft keyboard for the owner's activity when a text field reports key code 66 in a key
 * event or, failing that, editor action id 6. It always returns false.
 */
package o;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.BulkCardPaymentFragment;

public final class SoftKeyboardHider implements TextView.OnEditorActionListener
{
    public final BulkCardPaymentFragment owner;
    
    public SoftKeyboardHider(final BulkCardPaymentFragment owner) {
        this.owner = owner;
    }
    
    @Override
    public final boolean onEditorAction(final TextView textView, final int n, final KeyEvent keyEvent) {
        // The key event is checked first. A non-null event with another key code still falls
        // through to the action id test.
        if (keyEvent != null && keyEvent.getKeyCode() == 66) {
            final Fragment fragment = this.owner;
            ((InputMethodManager)fragment.getActivity().getApplicationContext().getSystemService("input_method")).hideSoftInputFromWindow(textView.getWindowToken(), 0);
        }
        else if (n == 6) {
            final Fragment fragment2 = this.owner;
            ((InputMethodManager)fragment2.getActivity().getApplicationContext().getSystemService("input_method")).hideSoftInputFromWindow(textView.getWindowToken(), 0);
        }
        // Returning false leaves the action unconsumed, so the TextView still runs its default
        // handling.
        return false;
    }
}
