package com.solrotro.bonusapp.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solrotro.bonusapp.AppRunner;
import com.solrotro.bonusapp.StartedApplication;
import com.solrotro.bonusapp.base.application.GBApplication;

import o.RootStatus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;

/**
 * The root check (job X5), which the start runs once the server's parameters are in: with
 * ZIMPERIUM_ENABLED_ANDROID on, a rooted device (here: a build signed with test keys) is marked
 * rooted, once per application, and its report to generic/info.json stops where its request bean
 * is built (the hidden header), so it is not marked as sent.
 */
@RunWith(AppRunner.class)
@Config(application = StartedApplication.class)
public class BonusApplicationTest {

    @After
    public void forgetTheCheck() {
        GBApplication.setFavouritesState(RootStatus.UNKNOWN);
    }

    @Test
    public void aRootedDeviceIsMarkedOnceAndItsReportStopsAtTheHiddenHeader() {
        ShadowBuild.setTags("release-keys,test-keys");
        StartedApplication.serverParameter("ZIMPERIUM_ENABLED_ANDROID", " y ");
        Throwable stop = null;
        try {
            BonusApplication.getInstance().checkZimperium();
        } catch (Throwable thrown) {
            stop = thrown;
        }
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException && stop.getMessage().contains("hidden"));
        assertEquals(RootStatus.ROOTED, GBApplication.getFavouritesState());
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("com.solrotro.bonusapp.preferences", 0)
                .getBoolean("ZIMPERIUM_FEED", false));

        GBApplication.setFavouritesState(RootStatus.UNKNOWN);
        BonusApplication.getInstance().checkZimperium();
        assertEquals(RootStatus.UNKNOWN, GBApplication.getFavouritesState());
    }

    @Test
    public void nothingIsCheckedWhileTheServerLeavesItOff() {
        ShadowBuild.setTags("test-keys");
        StartedApplication.serverParameter("ZIMPERIUM_ENABLED_ANDROID", "N");
        BonusApplication.getInstance().checkZimperium();
        assertEquals(RootStatus.UNKNOWN, GBApplication.getFavouritesState());
    }
}
