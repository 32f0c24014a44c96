/*
 * Turns a pushed text into a system notification in two stages. onMessageReceived checks and wraps
 * the text, and the static showNotification, which needs only a Context and a NotificationManager,
 * builds the tap intent, the channel and the notification.
 */
package com.solrotro.bonusapp.gcm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.start.StartActivity;
import com.solrotro.bonusapp.data.output.notification.NotificationListLineMobileOutput;

import java.util.Date;

/**
 * The manifest's Firebase messaging service (com.google.firebase.MESSAGING_EVENT). A received
 * message's "alert" text, as the HMS service's parser reads it, is shown as a notification whose
 * tap opens StartActivity with the notification_start_activity extras; showNotification is also
 * called directly by the app's own notices (HceSukFinishNotifier).
 */
public class GcmIntentService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String informationText = remoteMessage.getData().get("alert");
        // A missing key, or a text of only spaces, ends here with no notification.
        if (informationText == null || informationText.trim().length() == 0) {
            return;
        }
        NotificationListLineMobileOutput output = new NotificationListLineMobileOutput();
        output.setInformationText(informationText);
        // Hashes the text with the time as Date prints it, to the second. The same text a second
        // later gets a new id and a second notification, while the same text twice within one
        // second replaces the first.
        output.setNotificationId((informationText + new Date()).hashCode());
        showNotification(getApplicationContext(), output, (NotificationManager) getSystemService("notification"));
    }

    public static void showNotification(Context context, NotificationListLineMobileOutput notification,
            NotificationManager notificationManager) {
        Intent intent = new Intent(context, StartActivity.class);
        intent.putExtra("notification_start_activity", true);
        intent.putExtra("notification_start_activity_notif_object", notification);
        // A running StartActivity is brought forward with the activities above it closed, and it
        // gets the intent through onNewIntent instead of starting again.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The request code changes per call because intents that differ only in extras count as
        // equal and would share one PendingIntent. ONE_SHOT lets it fire once.
        PendingIntent pendingIntent = PendingIntent.getActivity(context,
                (notification.getInformationText() + new Date()).hashCode(), intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT);
        Notification.Builder builder;
        // From API 26 a notification needs a channel; creating the channel again with the same id
        // adds no second one.
        if (Build.VERSION.SDK_INT >= 26) {
            String channelId = context.getString(R.string.default_notification_channel_id);
            notificationManager.createNotificationChannel(new NotificationChannel(channelId,
                    context.getString(R.string.push_settings_name), NotificationManager.IMPORTANCE_HIGH));
            builder = new Notification.Builder(context, channelId);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setSmallIcon(R.drawable.bonusflas_logo_silhouette);
        builder.setContentText(notification.getInformationText());
        builder.setWhen(System.currentTimeMillis());
        builder.setAutoCancel(true);
        builder.setContentIntent(pendingIntent);
        notificationManager.notify(notification.getNotificationId(), builder.build());
    }
}
