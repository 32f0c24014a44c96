/*
 * Reacts to any value by calling the activity's handleSendResult. The value passed to accept is
 * ignored, so every call does the same thing.
 */
package o;

import com.solrotro.bonusapp.activity.login.notification.send.SendLoginNotificationActivity;

public final class SendLoginNotificationListener implements ValueListener {
    public final SendLoginNotificationActivity loginActivity;

    public SendLoginNotificationListener(SendLoginNotificationActivity _activity) {
        this.loginActivity = _activity;
    }

    @Override
    public final void accept(Object obj) {
        SendLoginNotificationActivity.handleSendResult(this.loginActivity);
    }
}
