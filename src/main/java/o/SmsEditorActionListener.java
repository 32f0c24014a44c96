package o;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.solrotro.bonusapp.activity.pinset.PinSetThirdStepActivity;

/**
 * The PIN setting's SMS code field: Done hides the soft keyboard; the code is sent with the
 * confirm button.
 */
public final class SmsEditorActionListener implements TextView.OnEditorActionListener {
    public final PinSetThirdStepActivity activity;

    public SmsEditorActionListener(PinSetThirdStepActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // IME_ACTION_DONE
        if (actionId == 6) {
            ((InputMethodManager) this.activity.getSystemService("input_method")).hideSoftInputFromWindow(textView.getWindowToken(), 0);
        }
        // Returning false leaves the action unconsumed, so default editor handling still runs.
        return false;
    }
}
