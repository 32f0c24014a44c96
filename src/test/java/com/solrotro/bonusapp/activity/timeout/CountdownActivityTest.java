package com.solrotro.bonusapp.activity.timeout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.base.BaseBonusActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import common.TimeoutScreenState;
import misc.ScreenshotStorage;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The session timeout (job L9): the warning counts down once a second; when its arc runs out the
 * session ends and the session-expired screen opens over the task. Continue asks the server to
 * keep the session (sessionOperation type "H"), which stops where its request bean is built.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class CountdownActivityTest {

    @After
    public void tearDown() {
        BonusApplication.setSessionExpired(false);
        TimeoutScreenState.setShowing(false);
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    public void theCountdownEndsTheSessionAndOpensTheExpiredScreen() {
        // The capture of the screen left behind, saved at a sixth of its size as the app saves it.
        ScreenshotStorage.saveScreenshot(Bitmap.createBitmap(180, 320, Bitmap.Config.ARGB_8888), "screenshot.png");
        CountdownActivity screen = Robolectric.buildActivity(CountdownActivity.class).setup().get();
        assertEquals("59", ((TextView) screen.findViewById(R.id.seekArcProgress)).getText().toString());
        assertTrue(TimeoutScreenState.isShowing());

        ShadowLooper.idleMainLooper(34, TimeUnit.SECONDS);
        assertFalse(BonusApplication.isSessionExpired());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(BonusApplication.isSessionExpired());
        assertEquals(0, BaseBonusActivity.getLoginLevel());
        Intent expired = shadowOf(screen).getNextStartedActivity();
        assertEquals(SessionExpiredActivity.class.getName(), expired.getComponent().getClassName());
        assertTrue((expired.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(screen.isFinishing());

        // On a phone the capture lies behind the expired screen, whose Login stays on screen; Close leaves it.
        SessionExpiredActivity expiredScreen = Robolectric.buildActivity(SessionExpiredActivity.class, expired).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(((ImageView) expiredScreen.findViewById(R.id.imageScreenShot)).getDrawable() != null);
        View login = expiredScreen.findViewById(R.id.button_login);
        int[] at = new int[2];
        login.getLocationInWindow(at);
        assertTrue(login.getHeight() > 0 && at[1] + login.getHeight() <= expiredScreen.getWindow().getDecorView().getHeight());
        expiredScreen.findViewById(R.id.layout_closeButton).performClick();
        assertFalse(TimeoutScreenState.isShowing());
    }

    @Test
    public void continueStopsWhereTheKeepAliveRequestIsBuilt() {
        CountdownActivity screen = Robolectric.buildActivity(CountdownActivity.class).setup().get();
        Throwable stop = null;
        try {
            screen.findViewById(R.id.button_continue).performClick();
        } catch (Throwable thrown) {
            stop = thrown;
            while (stop.getCause() != null) stop = stop.getCause();
        }
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException);
        assertTrue(java.util.Arrays.toString(stop.getStackTrace()).contains("BaseInputBean.<init>"));
        assertFalse(screen.isFinishing());
    }
}
