/*
 * Hides the soft keyboard for the single-card payment fragment's text field when
 * SingleCardPaymentFragment.isSubmitAction accepts the key event and action id.
 */
package common;

import o.SingleCardPaymentFragment;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public final class KeyboardHidingEditorActionListener implements TextView.OnEditorActionListener
{
    public final SingleCardPaymentFragment fragment;

    @Override
    public final boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
        final Fragment fragment = this.fragment;
        // The keyboard is hidden through the application context's input method service, using the
        // text view's window token.
        if (SingleCardPaymentFragment.isSubmitAction(keyEvent, actionId)) {
            ((InputMethodManager)fragment.getActivity().getApplicationContext().getSystemService("input_method")).hideSoftInputFromWindow(textView.getWindowToken(), 0);
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs after the keyboard is hidden.
        return false;
    }

    public KeyboardHidingEditorActionListener(final SingleCardPaymentFragment fragment) {
        this.fragment = fragment;
    }
}
