package o;

import com.solrotro.bonusapp.activity.login.LoginActivity;
import com.solrotro.bonusapp.activity.login.LoginActivity$2;

/**
 * Runnable that scrolls the login screen's scroll view back to its top each time it runs.
 */
public final class CardApplyTraceLimitActivity
        implements Runnable {
    public final LoginActivity$2 listener;

    public CardApplyTraceLimitActivity(LoginActivity$2 callback) {
        this.listener = callback;
    }

    @Override
    public final void run() {
        // 33: View.FOCUS_UP, scrolls to the top
        LoginActivity.getBinding(this.listener.this$0).scrollView.fullScroll(33);
    }
}
