/*
 * Runs GBApplication.onCreate on a subclass whose Resources answer R.integer.environment and
 * R.bool.log_enabled with chosen values, then checks the static flags onCreate leaves behind. The
 * start helper expects onCreate to throw and returns what was thrown. That lets each case check
 * both the exception and the statics set before it. The flags are static, so each App built in the
 * loop overwrites the previous case's values.
 */
package com.solrotro.bonusapp.base.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.res.Resources;

import com.solrotro.bonusapp.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * GBApplication.onCreate reads R.integer.environment and R.bool.log_enabled: codes 0..3 set the
 * environment flags, any other code throws before the device key is read. The device key comes
 * from a hidden class, so even a valid code ends there with ClassNotFoundException.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GBApplicationTest {
    /** The application with the environment code and log switch a build would carry in its resources. */
    static final class App extends GBApplication {
        /**
         * Wraps the real application's assets, metrics and configuration; only the two overridden
         * lookups differ from the base resources.
         */
        private final Resources resources;

        App(final int environment, final boolean logEnabled) {
            // Gives this hand-built Application a base context, so context calls made during
            // onCreate have something to delegate to.
            attachBaseContext(RuntimeEnvironment.getApplication());
            Resources base = RuntimeEnvironment.getApplication().getResources();
            resources = new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                @Override
                public int getInteger(int id) {
                    return id == R.integer.environment ? environment : super.getInteger(id);
                }

                @Override
                public boolean getBoolean(int id) {
                    return id == R.bool.log_enabled ? logEnabled : super.getBoolean(id);
                }
            };
        }

        @Override
        public Resources getResources() {
            return resources;
        }

        /**
         * These accessors expose the fields isDevelopmentOrTest and isNonDevelopment through the
         * subclass to the tests in this file.
         */
        static boolean developmentOrTest() {
            return isDevelopmentOrTest;
        }

        static boolean nonDevelopment() {
            return isNonDevelopment;
        }
    }

    /** Runs onCreate and returns what stopped it. */
    private static Throwable start(App app) {
        try {
            app.onCreate();
        } catch (Throwable stop) {
            return stop;
        }
        // Reached only if onCreate returned normally; fail throws, so the null return is never
        // used.
        fail("onCreate ran past the hidden device-key class");
        return null;
    }

    @Test
    public void anEnvironmentCodeOutsideZeroToThreeIsRefused() {
        Throwable stop = start(new App(4, true));
        assertTrue(stop instanceof IllegalArgumentException);
        // The message quotes the refused code and lists the four accepted codes with their names.
        assertEquals("Unsupported environment code '4'. Set devel(0), test(1), qa(2) or prod(3).", stop.getMessage());
        assertEquals(-1, GBApplication.getEnvironment());
        assertFalse(App.developmentOrTest());
    }

    @Test
    public void eachEnvironmentCodeSetsItsFlagsThenTheHiddenDeviceKeyClassStopsTheStart() {
        // Rows are indexed by environment code and hold the expected {development-or-test,
        // non-development} pair: 0 is development only, 1 is both, and 2 and 3 are non-development
        // only.
        boolean[][] flags = {{true, false}, {true, true}, {false, true}, {false, true}};
        for (int code = 0; code <= 3; code++) {
            // Logging is switched on for every code except 3, and isLogEnabled is expected to
            // follow that resource value.
            Throwable stop = start(new App(code, code != 3));
            assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException);
            assertTrue(stop.getMessage(), stop.getMessage().contains("hidden"));
            assertEquals(code, GBApplication.getEnvironment());
            assertEquals("development/test flag of " + code, flags[code][0], App.developmentOrTest());
            assertEquals("non-development flag of " + code, flags[code][1], App.nonDevelopment());
            assertEquals(code != 3, GBApplication.isLogEnabled());
        }
    }
}
