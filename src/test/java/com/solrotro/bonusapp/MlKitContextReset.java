package com.solrotro.bonusapp;

import com.google.mlkit.common.sdkinternal.MlKitContext;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Drops ML Kit's context before each test's application is set up: the manifest's MlKitInitProvider
 * starts it once per process and refuses a second start, and each test's application starts its own, as
 * each start of the app does. Robolectric finds this plug-in through META-INF/services.
 */
public final class MlKitContextReset implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        try {
            for (Field field : MlKitContext.class.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == MlKitContext.class) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
