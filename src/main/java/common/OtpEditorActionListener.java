/*
 * Forwards keyboard editor actions from a text view to the OTP verification activity, passing on
 * only the action code.
 */
package common;

import android.view.KeyEvent;
import android.widget.TextView;

import com.solrotro.bonusapp.activity.login.VerifyMobilePasswordmaticOtpActivity;

public final class OtpEditorActionListener implements TextView.OnEditorActionListener {
    public final VerifyMobilePasswordmaticOtpActivity activity;

    public OtpEditorActionListener(VerifyMobilePasswordmaticOtpActivity verifyMobilePasswordmaticOtpActivity) {
        this.activity = verifyMobilePasswordmaticOtpActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionCode, KeyEvent nativeEvent) {
        // The boolean from handleEditorAction tells Android whether the action was consumed; the
        // text view and key event are not used.
        return this.activity.handleEditorAction(actionCode);
    }
}
