package o;

import android.content.Intent;

import com.solrotro.bonusapp.activity.login.notification.check.CheckNotificationLoginActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.notification.messengerpushlist.MessengerPushNotificationOutput;

/**
 * Opens the notification login check screen for the selected push message.
 */
public final class MessengerPushNavigator implements MessengerPushListHost.OnMessageSelectedListener {
    public final MessengerPushListHost activity;

    public MessengerPushNavigator(MessengerPushListHost host) {
        this.activity = host;
    }

    @Override
    public final void onMessageSelected(MessengerPushNotificationOutput messengerPushNotificationOutput) {
        Intent intent = new Intent(BonusApplication.getAppContext(), CheckNotificationLoginActivity.class);
        // The extra key strings must match the ones the receiving activity reads.
        intent.putExtra("screen.parameter.extra", messengerPushNotificationOutput.getScreenParameters());
        intent.putExtra("master.notif.id.extra", messengerPushNotificationOutput.getMasterNotifId());
        BonusApplication.getAppContext().startActivity(intent);
    }
}
