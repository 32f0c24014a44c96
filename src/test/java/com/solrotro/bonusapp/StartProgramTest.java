package com.solrotro.bonusapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.solrotro.bonusapp.base.application.GBApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Starts the program as Android does: the Application the manifest names, with the manifest's
 * content providers (AppRunner), then its launcher activity. The Application's start ends at the
 * hidden device-key class; the test application (StartedApplication) records that stop and keeps
 * the instance that the launcher reads, so that the launcher can be started after it.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class StartProgramTest {
    @Test
    public void theApplicationReadsItsEnvironmentThenStopsAtTheHiddenDeviceKeyClass() throws Exception {
        StartedApplication app = (StartedApplication) RuntimeEnvironment.getApplication();
        assertTrue(String.valueOf(StartedApplication.stop), StartedApplication.stop instanceof ClassNotFoundException);
        assertTrue(StartedApplication.stop.getMessage().contains("hidden"));
        assertSame(app, GBApplication.getInstance());
        assertEquals(1, GBApplication.getEnvironment());
        assertTrue(GBApplication.isLogEnabled());

        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals("com.solrotro.bonusapp.activity.start.StartActivity", launcher.getComponent().getClassName());
        Class<? extends Activity> start = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Throwable stop = null;
        org.robolectric.android.controller.ActivityController<? extends Activity> controller = Robolectric.buildActivity(start, launcher);
        try {
            controller.setup();
        } catch (Throwable thrown) {
            stop = ScreenStop.root(thrown);
        }
        // StartActivity shows its layout, then builds its startup task from a hidden class.
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException);
        assertTrue(stop.getMessage().contains("hidden"));
        assertNotNull(controller.get().findViewById(R.id.activityContent));
    }
}
