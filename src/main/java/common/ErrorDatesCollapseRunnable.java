package common;

import com.solrotro.bonusapp.activity.login.LoginActivity;

/**
 * Runs once the login screen's wrong-attempt dates have finished a collapse: the scroll view goes back to the top.
 */
public final class ErrorDatesCollapseRunnable implements Runnable {
    public final LoginActivity activity;

    public ErrorDatesCollapseRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // 33 is View.FOCUS_UP
        LoginActivity.getViews(this.activity).scrollView.fullScroll(33);
    }
}
