/*
 * When run, scrolls the login activity's scroll view to its bottom.
 */
package o;

import com.solrotro.bonusapp.activity.login.LoginFromSoftCardDetailActivity;

public final class ScrollToBottomRunnable implements Runnable {
    public final LoginFromSoftCardDetailActivity activity;

    @Override
    public final void run() {
        // 130 is View.FOCUS_DOWN.
        LoginFromSoftCardDetailActivity.getViews(this.activity).scrollView.fullScroll(130);
    }

    public ScrollToBottomRunnable(LoginFromSoftCardDetailActivity activity) {
        this.activity = activity;
    }
}
