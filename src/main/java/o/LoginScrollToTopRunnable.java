/*
 * Runnable holding a LoginActivity; run() drives that screen's scroll view, reached through
 * LoginActivity.getViews.
 */
package o;

import com.solrotro.bonusapp.activity.login.LoginActivity;

public final class LoginScrollToTopRunnable
        implements Runnable {
    public final LoginActivity listener;

    public LoginScrollToTopRunnable(LoginActivity callback) {
        this.listener = callback;
    }

    @Override
    public final void run() {
        // 33: View.FOCUS_UP, scrolls to the top
        LoginActivity.getViews(this.listener).scrollView.fullScroll(33);
    }
}
