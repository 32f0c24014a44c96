/*
 * Editor action listener that passes only the action id to the OTP screen's write method and
 * returns its result, which TextView reads as whether the action was handled.
 */
package o;

import android.view.KeyEvent;
import android.widget.TextView;

import com.solrotro.bonusapp.activity.login.VerifyPasswordmaticOtpActivity;

public final class VMDigitalSlip implements TextView.OnEditorActionListener {
    public final VerifyPasswordmaticOtpActivity activity;

    public VMDigitalSlip(VerifyPasswordmaticOtpActivity verifyPasswordmaticOtpActivity) {
        this.activity = verifyPasswordmaticOtpActivity;
    }

    @Override
    public final boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
        return this.activity.write(actionId);
    }
}
