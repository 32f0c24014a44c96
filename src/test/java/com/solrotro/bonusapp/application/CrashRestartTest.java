/*
 * Checks the crash handler end to end without letting the process exit. Reflection puts a crash
 * reporter into appStatus and calls prepareStartup, which must install crashHandler as the default
 * handler. A security manager then turns the handler's System.exit into a SecurityException and
 * records the status. The alarm manager shadow is read afterwards for the restart alarm and its
 * StartActivity intent. The previous security manager and default handler are restored in finally,
 * so later tests run as before.
 */
package com.solrotro.bonusapp.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Intent;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.activity.start.StartActivity;
import java.security.Permission;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * X4: the start stops before BonusApplication.onCreate installs its uncaught-exception handler;
 * past the stop, the handler schedules StartActivity and ends the process with status 2 (the end
 * is caught here so the test JVM lives on).
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class CrashRestartTest {
    @Test
    @SuppressWarnings("removal")
    public void aCrashSchedulesTheLauncherAndEndsTheProcess() {
        // The start stops in GBApplication.onCreate, before BonusApplication installs its handler.
        BonusApplication application = (BonusApplication) RuntimeEnvironment.getApplication();
        // Read from the private field so it can be compared with the default handler before and
        // after prepareStartup.
        Thread.UncaughtExceptionHandler handler = ReflectionHelpers.getField(application, "crashHandler");
        assertNotSame(handler, Thread.getDefaultUncaughtExceptionHandler());
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // Past the stop, onCreate keeps the crash reporter and installs the handler.
        ReflectionHelpers.setField(application, "appStatus", FirebaseCrashlytics.getInstance());
        ReflectionHelpers.callInstanceMethod(application, "prepareStartup");
        assertSame(handler, Thread.getDefaultUncaughtExceptionHandler());
        // A one-element array lets the anonymous security manager record the exit code, because a
        // captured local must be effectively final.
        int[] status = {-1};
        SecurityManager previous = System.getSecurityManager();
        // checkPermission allows everything, so installing this manager and the handler's other
        // work are not blocked. Only checkExit interferes: it records the code and throws, so the
        // exit never happens.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("exit " + code);
            }
        });
        try {
            handler.uncaughtException(Thread.currentThread(), new IllegalStateException("crash"));
            // Reached only if the handler returns without calling System.exit.
            fail("the process was not ended");
        } catch (SecurityException ended) {
            assertEquals(2, status[0]);
        } finally {
            // Restoring both in finally means a failed assertion cannot leave exits blocked or
            // this application's handler installed for later tests.
            System.setSecurityManager(previous);
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        ShadowAlarmManager alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm restart = alarms.getNextScheduledAlarm();
        // The restart alarm is read back from the shadow at 15000 ms, and its saved PendingIntent
        // intent must name StartActivity.
        assertEquals(15000L, restart.getTriggerAtMs());
        Intent start = shadowOf(restart.operation).getSavedIntent();
        assertEquals(StartActivity.class.getName(), start.getComponent().getClassName());
    }
}
