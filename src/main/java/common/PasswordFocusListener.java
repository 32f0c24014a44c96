package common;

import android.view.View;

import com.solrotro.bonusapp.activity.login.BaseLoginActivity;

/**
 * The login password field's focus changes, handed to the login screen as its field's focus
 * delegate would.
 */
public final class PasswordFocusListener implements View.OnFocusChangeListener {
    public final BaseLoginActivity activity;

    public PasswordFocusListener(BaseLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.activity.onErroneousChanged(hasFocus);
    }
}
