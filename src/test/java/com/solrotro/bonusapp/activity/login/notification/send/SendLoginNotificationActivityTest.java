package com.solrotro.bonusapp.activity.login.notification.send;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.data.output.generic.login.LoginOutput;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Login by push approval (job L3), opened as the login opens it when the answer's OTP types hold
 * "M" (the answer under "login.extra.name"): the screen binds its layout and asks for the push to
 * the customer's device (generic/mobileNotifOperation), which stops where its request bean is built.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class SendLoginNotificationActivityTest {

    @Test
    public void thePushRequestStopsWhereItsRequestBeanIsBuilt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendLoginNotificationActivity.class)
                .putExtra("login.extra.name", new LoginOutput());
        Throwable stop = null;
        try {
            Robolectric.buildActivity(SendLoginNotificationActivity.class, intent).setup();
        } catch (Throwable thrown) {
            stop = thrown;
        }
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException);
        String trace = Arrays.toString(stop.getStackTrace());
        assertTrue(trace.contains("SendLoginNotificationInputWithHeaderInput.<init>"));
        assertTrue(trace.contains("SendLoginNotificationActivity.onCreate"));
    }
}
