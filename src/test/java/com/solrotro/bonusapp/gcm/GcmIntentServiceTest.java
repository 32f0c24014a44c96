/*
 * Creates GcmIntentService with Robolectric, hands it Firebase messages directly through
 * onMessageReceived, and inspects the notification manager shadow. An alert of only a space posts
 * nothing. A real alert posts one notification whose content intent targets StartActivity and
 * carries a flag extra plus a parcelled NotificationListLineMobileOutput with the same text.
 */
package com.solrotro.bonusapp.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.solrotro.bonusapp.activity.start.StartActivity;
import com.solrotro.bonusapp.data.output.notification.NotificationListLineMobileOutput;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** X1: a delivered Firebase push message becomes a notification whose tap opens the start screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GcmIntentServiceTest {

    @Test
    public void aDeliveredPushMessageIsShownAsANotificationThatOpensTheStartScreen() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        GcmIntentService service = Robolectric.buildService(GcmIntentService.class).create().get();

        // The blank alert goes first, so the zero count shows it was dropped before the second
        // message posts anything.
        service.onMessageReceived(new RemoteMessage.Builder("bonus@fcm").addData("alert", " ").build());
        assertEquals(0, shadowOf(manager).size());

        service.onMessageReceived(new RemoteMessage.Builder("bonus@fcm").addData("alert", "Your payment is due").build());
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Your payment is due", shadowOf(notification).getContentText());
        // The intent is read back from the PendingIntent shadow, so these checks cover what a tap
        // would launch.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(StartActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getBooleanExtra("notification_start_activity", false));
        NotificationListLineMobileOutput shown = tap.getParcelableExtra("notification_start_activity_notif_object");
        assertEquals("Your payment is due", shown.getInformationText());
    }
}
