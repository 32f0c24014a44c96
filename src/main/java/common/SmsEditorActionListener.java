package common;

import android.view.KeyEvent;
import android.widget.TextView;

import com.solrotro.bonusapp.activity.login.VerifySmsOtpActivity;

/**
 * The SMS code field's keyboard action: only the action code reaches the screen, which submits on
 * Done.
 */
public final class SmsEditorActionListener implements TextView.OnEditorActionListener {
    public final VerifySmsOtpActivity activity;

    public SmsEditorActionListener(VerifySmsOtpActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return this.activity.onEditorAction(actionId);
    }
}
