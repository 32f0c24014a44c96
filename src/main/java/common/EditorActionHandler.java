package common;

import android.view.KeyEvent;
import android.widget.TextView;

import com.solrotro.bonusapp.activity.login.LoginFromSoftCardDetailActivity;

/**
 * The soft login card screen's captcha keyboard action: every action but DONE is consumed
 * (LoginFromSoftCardDetailActivity.isNotDoneAction), so DONE alone closes the input.
 */
public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public static final EditorActionHandler INSTANCE = new EditorActionHandler();

    private EditorActionHandler() {
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        return LoginFromSoftCardDetailActivity.isNotDoneAction(actionId);
    }
}
