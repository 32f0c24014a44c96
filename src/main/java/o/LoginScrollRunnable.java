/*
 * Runnable that scrolls the login screen's scroll view 25 dp further down and, on its first run
 * for that activity, moves focus to the password field. The activity's focusRequested flag is the
 * shared state, so later runs only scroll.
 */
package o;

import com.solrotro.bonusapp.activity.login.LoginFromSoftActivity;

public final class LoginScrollRunnable implements Runnable {
    public final LoginFromSoftActivity activity;

    public LoginScrollRunnable(LoginFromSoftActivity loginFromSoftActivity) {
        this.activity = loginFromSoftActivity;
    }

    @Override
    public final void run() {
        LoginFromSoftActivity loginFromSoftActivity = this.activity;
        loginFromSoftActivity.loginViews.contentScroll.scrollTo(0, loginFromSoftActivity.loginViews.contentScroll.getScrollY() + VMMoreMenu.dpToPx(loginFromSoftActivity, 25));
        if (!loginFromSoftActivity.focusRequested) {
            loginFromSoftActivity.loginViews.passwordField.getEditText().requestFocus();
            loginFromSoftActivity.focusRequested = true;
        }
    }
}
