package com.solrotro.bonusapp;

import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.robolectric.android.controller.ActivityController;

/**
 * Opens a screen as Android does and returns where it stops: the README's documented stop
 * of a server call is its request bean's hidden header (BaseInputBean's class is hidden).
 */
public final class ScreenStop {
    private ScreenStop() {
    }

    public static Throwable setUp(ActivityController<?> controller) {
        return of(controller::setup);
    }

    /** Where a step stops (null when it runs through). */
    public static Throwable of(Runnable step) {
        try {
            step.run();
            return null;
        } catch (Throwable thrown) {
            return thrown;
        }
    }

    /** The innermost cause of a stop (null when there was none). */
    public static Throwable root(Throwable thrown) {
        Throwable stop = thrown;
        while (stop != null && stop.getCause() != null && stop.getCause() != stop) stop = stop.getCause();
        return stop;
    }

    /** The stop is the hidden header of the named request bean, being built. */
    public static void assertRequestBeanStop(Throwable thrown, Class<?> bean) {
        Throwable stop = root(thrown);
        assertTrue(String.valueOf(stop), stop instanceof ClassNotFoundException && stop.getMessage().contains("hidden"));
        assertTrue(Arrays.toString(stop.getStackTrace()), Arrays.stream(stop.getStackTrace())
                .anyMatch(frame -> frame.getClassName().equals(bean.getName()) && frame.getMethodName().equals("<init>")));
    }
}
