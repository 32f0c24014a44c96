package com.solrotro.bonusapp.activity.bonuspay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import common.PaymentTimer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import o.CountdownListener;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * B1: the payment detail starts the payment window's countdown; the window it starts is the one
 * the confirmation and the soft login count down to (PaymentTimer), and each second is told to the
 * tab's listener as the "mm:ss" the tabs show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class VMGpayDetailTabTest {
    @After
    public void clearWindow() throws Exception {
        java.lang.reflect.Field deadline = PaymentTimer.class.getDeclaredField("deadline");
        deadline.setAccessible(true);
        deadline.setLong(null, 0L);
    }

    @Test
    public void startingTheCountdownOpensThePaymentWindowAndTicksToTheTab() {
        assertFalse(PaymentTimer.isActive());
        VMGpayDetailTab viewModel = new VMGpayDetailTab();
        List<String> shown = new ArrayList<>();
        viewModel.setCountDownTimerListener(new CountdownListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                shown.add(viewModel.getFormattedRemainingTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                shown.add("finished");
            }
        });

        viewModel.startCountDownTimer();

        // The confirmation (and a soft login on the way) now see an open window.
        assertTrue(PaymentTimer.isActive());
        long remaining = PaymentTimer.getRemainingTime();
        assertTrue(remaining > 4 * 60 * 1000L && remaining <= 5 * 60 * 1000L);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(shown.size() >= 2);
        assertTrue(shown.get(0), shown.get(0).matches("0[45]:[0-5][0-9]"));
        assertFalse(shown.contains("finished"));

        // Starting again cancels the first timer: only the new one reports, from the full window.
        shown.clear();
        viewModel.startCountDownTimer();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(java.util.Arrays.asList("05:00", "04:59"), shown);
        viewModel.getCountDownTimer().cancel();
    }
}
