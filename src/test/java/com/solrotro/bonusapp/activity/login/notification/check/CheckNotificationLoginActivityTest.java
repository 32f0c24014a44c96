package com.solrotro.bonusapp.activity.login.notification.check;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.data.output.generic.parameterlist.ParameterOutput;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Approving a login from another device (job L4), opened as o.MessengerPushNavigator opens it for
 * the push (the device name and the master notification id as extras): the screen keeps both and
 * asks for the login's details (generic/notificationLoginDetail), which stops where its request
 * bean is built.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class CheckNotificationLoginActivityTest {

    @Test
    public void thePushedLoginIsAskedForItsDetails() {
        ParameterOutput timeout = new ParameterOutput();
        timeout.parameterCode = "MOBIL_NOTF_TIMEOUT";
        timeout.parameterValue = "60";
        BonusApplication.setCommonParameters(List.of(timeout));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckNotificationLoginActivity.class)
                .putExtra("screen.parameter.extra", "Pixel 8").putExtra("master.notif.id.extra", "N-77");
        ActivityController<CheckNotificationLoginActivity> controller =
                Robolectric.buildActivity(CheckNotificationLoginActivity.class, intent);
        Throwable stop = null;
        try {
            controller.setup();
        } catch (Throwable thrown) {
            stop = thrown;
        }
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException);
        assertTrue(Arrays.toString(stop.getStackTrace()).contains("NotificationLoginDetailInputWithHeaderInput.<init>"));
        VMCheckNotificationLogin viewModel = new ViewModelProvider(controller.get()).get(VMCheckNotificationLogin.class);
        assertEquals("Pixel 8", viewModel.getLoginDeviceName().getValue());
        assertEquals("N-77", viewModel.getMasterNotificationId());
    }
}
