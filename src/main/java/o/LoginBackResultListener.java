/*
 * Ignores whatever result a BaseBonusActivity reports and calls onBackPressed on the held
 * LoginActivity, so any result acts as a back press.
 */
package o;

import com.solrotro.bonusapp.activity.base.BaseBonusActivity;

public final class LoginBackResultListener implements BaseBonusActivity.ResultListener {
    public final com.solrotro.bonusapp.activity.login.LoginActivity loginActivity;

    public LoginBackResultListener(com.solrotro.bonusapp.activity.login.LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public final void onResult(BaseBonusActivity.Result resultReceiver) {
        this.loginActivity.onBackPressed();
    }
}
