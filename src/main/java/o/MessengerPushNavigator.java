/*
 * Push-notification handler that opens CheckNotificationLoginActivity and passes the
 * notification's screen parameters and master notification id as intent extras for that screen to
 * read.
 */
package o;

import android.content.Intent;

import com.solrotro.bonusapp.activity.login.notification.check.CheckNotificationLoginActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;

public final class MessengerPushNavigator implements PushScreenRouter.ScreenHandler {
    public final PushScreenRouter activity;

    public MessengerPushNavigator(PushScreenRouter host) {
        this.activity = host;
    }

    @Override
    public final void handle(MessengerPushNotificationOutput messengerPushNotificationOutput) {
        // Builds and starts the intent from the application context rather than from the held
        // host.
        Intent intent = new Intent(BonusApplication.getAppContext(), CheckNotificationLoginActivity.class);
        // The receiving activity must read these extras under the same key strings.
        intent.putExtra("screen.parameter.extra", messengerPushNotificationOutput.getScreenParameters());
        intent.putExtra("master.notif.id.extra", messengerPushNotificationOutput.getMasterNotifId());
        BonusApplication.getAppContext().startActivity(intent);
    }
}
