/*
 * Hides the soft keyboard after an editor action on a text field when the fragment's static check
 * accepts the key event and action id.
 */
package o;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public final class EditorActionKeyboardHider implements TextView.OnEditorActionListener {
    public final setGoldTxnOutputObject fragment;

    public EditorActionKeyboardHider(setGoldTxnOutputObject fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        if (setGoldTxnOutputObject.IconCompatParcelizer(keyEvent, i)) {
            ((InputMethodManager) this.fragment.getActivity().getApplicationContext().getSystemService("input_method")).hideSoftInputFromWindow(textView.getWindowToken(), 0);
        }
        // Returning false leaves the action unconsumed, so the text view still applies its default
        // handling.
        return false;
    }
}
