/*
 * Hides the soft keyboard after an editor action when InputFragment.shouldHideKeyboard accepts the
 * key event and action id, using the input method service reached through the host fragment's
 * activity.
 */
package o;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final InputFragment host;

    public EditorActionListener(InputFragment fragment) {
        this.host = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        Fragment owner = this.host;
        if (InputFragment.shouldHideKeyboard(keyEvent, i)) {
            ((InputMethodManager) owner.getActivity().getApplicationContext().getSystemService("input_method")).hideSoftInputFromWindow(textView.getWindowToken(), 0);
        }
        // Returning false leaves the action unconsumed, so default handling still runs.
        return false;
    }
}
