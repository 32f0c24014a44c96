package common;

import android.view.KeyEvent;
import android.widget.TextView;

import com.solrotro.bonusapp.activity.login.LoginActivity;

/**
 * The login captcha field's keyboard action, handed to the screen by its code.
 */
public final class CaptchaEditorActionListener implements TextView.OnEditorActionListener {
    public final LoginActivity activity;

    public CaptchaEditorActionListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return this.activity.handleCaptchaKey(actionId);
    }
}
