/*
 * Covers HMS push handling in two tests. onNewToken stores the token in the app preferences under
 * GCM_REGISTRATION_ID, then starts a registration that is expected to stop while its
 * RegistrationWithHeaderInput bean is built; ScreenStop checks that stop. The second test builds a
 * RemoteMessage from JSON, passes it to PushNotificationHandler.parseMessage, and checks the
 * fields it derives.
 */
package com.solrotro.bonusapp.hms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.ScreenStop;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.data.input.generic.registration.RegistrationWithHeaderInput;
import com.solrotro.bonusapp.data.output.notification.NotificationListLineMobileOutput;
import com.huawei.hms.push.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import core.PushNotificationHandler;

/**
 * X1 on HMS: a new push token is kept and registered with the server through
 * core.PushNotificationHandler; the registration stops at its request bean's hidden header.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class HmsNotificationServiceTest {

    @Test
    public void aNewTokenIsKeptAndRegistered() {
        HmsNotificationService service = Robolectric.buildService(HmsNotificationService.class).create().get();
        // The throw is caught rather than expected, so the preference written before it can still
        // be checked.
        Throwable stop = null;
        try {
            service.onNewToken("hms-token-1");
        } catch (Throwable thrown) {
            stop = thrown;
        }
        Context context = RuntimeEnvironment.getApplication();
        // Mode 0 is MODE_PRIVATE, the same preferences file the service writes to.
        assertEquals("hms-token-1", context.getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                .getString("GCM_REGISTRATION_ID", null));
        ScreenStop.assertRequestBeanStop(stop, RegistrationWithHeaderInput.class);
    }

    @Test
    public void aPushWhoseMessageKeyHasTwoPartsIsParsedAsPlainText() {
        // Message key "1#42": no instance id and no fourth part.
        NotificationListLineMobileOutput output = new PushNotificationHandler().parseMessage(RuntimeEnvironment.getApplication(),
                new RemoteMessage("{\"data\":{\"alert\":\"Hello\"},\"\":\"1#42\"}"));
        // The part after '#' becomes the destination URL, and the data's alert becomes the
        // information text.
        assertEquals("42", output.getDestinationURL());
        assertNull(output.getInstanceId());
        assertEquals("Hello", output.getInformationText());
    }
}
