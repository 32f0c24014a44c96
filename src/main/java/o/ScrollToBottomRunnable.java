package o;

import com.solrotro.bonusapp.activity.login.LoginFromSoftCardDetailActivity;
import com.solrotro.bonusapp.activity.login.LoginFromSoftCardDetailActivity$5;

/**
 * Scrolls the login detail screen's scroll view to its bottom when run. View calls like this
 * belong on the main thread.
 */
public final class ScrollToBottomRunnable implements Runnable {
    public final LoginFromSoftCardDetailActivity$5 listener;

    @Override
    public final void run() {
        // 130 is View.FOCUS_DOWN.
        LoginFromSoftCardDetailActivity.getBinding(this.listener.this$0).scrollView.fullScroll(130);
    }

    public ScrollToBottomRunnable(LoginFromSoftCardDetailActivity$5 loginFromSoftCardDetailActivity$5) {
        this.listener = loginFromSoftCardDetailActivity$5;
    }
}
