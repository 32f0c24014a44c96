package common;

import com.solrotro.bonusapp.activity.login.LoginActivity;

/**
 * Runs once the login screen's wrong-attempt dates have finished an expand: the scroll view moves down to show the dates.
 */
public final class ErrorDatesScrollRunnable implements Runnable {
    public final LoginActivity activity;

    public ErrorDatesScrollRunnable(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // 130 is View.FOCUS_DOWN
        LoginActivity.getViews(this.activity).scrollView.fullScroll(130);
    }
}
