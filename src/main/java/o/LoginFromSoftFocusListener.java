/*
 * Passes focus changes from a view to the login activity. Each change posts a
 * LoginFromSoftActivity$5 task that carries the activity and the new focus state.
 */
package o;

import android.view.View;

import com.solrotro.bonusapp.activity.login.LoginFromSoftActivity;
import com.solrotro.bonusapp.activity.login.LoginFromSoftActivity$5;

public final class LoginFromSoftFocusListener implements android.view.View.OnFocusChangeListener
{
    /**
     * The activity whose binding supplies the password field used for posting.
     */
    public final LoginFromSoftActivity activity;

    public LoginFromSoftFocusListener(LoginFromSoftActivity loginFromSoftActivity) {
        activity = loginFromSoftActivity;
    }

    @Override
    public final void onFocusChange(final View view, final boolean hasFocus) {
        // The focus change is handled later on the password field's message queue
        activity.binding.passwordInput.post(new LoginFromSoftActivity$5(activity, hasFocus));
    }
}
