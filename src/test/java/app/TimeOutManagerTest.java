/*
 * Drives TimeOutManager.TimeOutChecker by hand, one run() per check. Before each run it fakes the
 * last service call's time in shared preferences and the last touch through
 * GBApplication.setLastDate. setUp installs a session whose index and count are 60 and 120.
 * tearDown resets every static the tests touch (session, listener, last date, timeout flag, login
 * level), since each would otherwise carry into the next test. One test checks which screen the
 * activity in front starts; the other records the listener's callbacks in order.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.moremenu.MoreMenuActivity;
import com.solrotro.bonusapp.activity.timeout.CountdownActivity;
import com.solrotro.bonusapp.activity.timeout.SessionExpiredActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.application.GBApplication;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import common.SessionInfo;
import o.IgaQrIdServiceTask;
import o.PreferenceConfig;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * L9, the session timeout check: the last service call's time is held against the session's
 * timeouts (soft 60 s, hard 120 s): away from the app the background timeout, in front the hard
 * one first, then the soft one against the last touch. The screen in front opens the session-expired
 * screen on the hard timeout and the countdown on the soft one, but none while a timeout screen shows.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class TimeOutManagerTest {
    @Before
    public void setUp() {
        IgaQrIdServiceTask session = new IgaQrIdServiceTask();
        session.index = 60;
        session.count = 120;
        BonusApplication.setSessionData(session);
    }

    @After
    public void tearDown() {
        BonusApplication.setSessionData(null);
        TimeOutManager.setListener(null);
        GBApplication.setLastDate(null);
        BonusApplication.setTimeoutActive(false);
        SessionInfo.setLoginLevel(0);
    }

    @Test
    public void theScreenInFrontOpensTheTimeoutScreens() {
        // The menu is built at login level 2; tearDown puts the level back to 0.
        SessionInfo.setLoginLevel(2);
        ActivityController<MoreMenuActivity> menu = Robolectric.buildActivity(MoreMenuActivity.class).setup();
        // 150 s since the last service call is past the 120 s count, so this run takes the hard
        // path.
        lastServiceCall(150);
        new TimeOutManager.TimeOutChecker().run();
        Intent expired = shadowOf(menu.get()).getNextStartedActivity();
        assertEquals(SessionExpiredActivity.class.getName(), expired.getComponent().getClassName());

        // Built from the intent just started, the expired screen is now in front, so a second run
        // with the same 150 s starts nothing.
        SessionExpiredActivity shown = Robolectric.buildActivity(SessionExpiredActivity.class, expired).setup().get();
        new TimeOutManager.TimeOutChecker().run();
        assertNull(shadowOf(shown).getNextStartedActivity());

        // Backing out and pausing and resuming the menu puts the menu in front again for the soft
        // case.
        shown.onBackPressed();
        menu.pause().resume();
        // 90 s is under 120 s, but the last touch 70 s ago is past 60 s, so the run starts the
        // countdown.
        lastServiceCall(90);
        GBApplication.setLastDate(new Date(System.currentTimeMillis() - 70_000L));
        new TimeOutManager.TimeOutChecker().run();
        assertEquals(CountdownActivity.class.getName(), shadowOf(menu.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCheckerTellsTheTimeoutThatPassedForTheAppsState() {
        final List<String> told = new ArrayList<>();
        TimeOutManager.setListener(new TimeOutManager.TimeOutListener() {
            @Override
            public boolean onHardLoginTimeout() {
                told.add("hard");
                return true;
            }

            @Override
            public void onSoftTimeout() {
                told.add("soft");
            }

            @Override
            public void onBackgroundTimeout() {
                told.add("background");
            }
        });
        // Traced run by run: with state 2, service 90 s and touch 30 s ago, nothing passes; touch
        // 70 s ago gives soft; service 150 s gives hard. Then with state 1 and service 90 s, the
        // run gives background. That is the list asserted at the end.
        BonusApplication.getLifecycleTracker().state = 2;
        lastServiceCall(90);
        GBApplication.setLastDate(new Date(System.currentTimeMillis() - 30_000L));
        new TimeOutManager.TimeOutChecker().run();
        GBApplication.setLastDate(new Date(System.currentTimeMillis() - 70_000L));
        new TimeOutManager.TimeOutChecker().run();
        lastServiceCall(150);
        new TimeOutManager.TimeOutChecker().run();
        BonusApplication.getLifecycleTracker().state = 1;
        lastServiceCall(90);
        new TimeOutManager.TimeOutChecker().run();
        assertEquals("[soft, hard, background]", told.toString());
    }

    private static void lastServiceCall(long secondsAgo) {
        // Uses the app's own preferences name when PreferenceConfig has one, otherwise the default
        // name. commit writes synchronously, so the next run() already reads the new time.
        RuntimeEnvironment.getApplication().getSharedPreferences(PreferenceConfig.preferencesName == null
                ? "com.solrotro.bonusapp.preferences" : PreferenceConfig.preferencesName, Context.MODE_PRIVATE).edit()
                .putLong("LastActivityTime", System.currentTimeMillis() - secondsAgo * 1000L).commit();
    }
}
