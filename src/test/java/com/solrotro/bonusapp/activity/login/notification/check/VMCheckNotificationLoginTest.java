package com.solrotro.bonusapp.activity.login.notification.check;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * Approving a login from another device (job L4): the approval window counts down in whole
 * seconds with an "mm:ss" label, and its end is marked -1 ("00:00"), which the screen shows as
 * expired.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VMCheckNotificationLoginTest {

    @Test
    public void theApprovalWindowCountsDownAndEndsExpired() {
        VMCheckNotificationLogin viewModel = new VMCheckNotificationLogin();
        viewModel.setCountDownStartValue(75);
        viewModel.startTimer();

        ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS);
        assertEquals(Integer.valueOf(73), viewModel.getCountDown().getValue());
        assertEquals("01:13", viewModel.getCountDownTimeString().getValue());

        ShadowLooper.idleMainLooper(75, TimeUnit.SECONDS);
        assertEquals(Integer.valueOf(-1), viewModel.getCountDown().getValue());
        assertEquals("00:00", viewModel.getCountDownTimeString().getValue());
    }
}
