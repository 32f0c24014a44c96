package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Helper class offering common utilities to handle toggling of Android components
 */
public final class ComponentToggler {

    private static final String TAG = LogHelper.tag("PackageManagerHelper");

    /**
     * Enable / Disable component
     *
     * @param context   calling context
     * @param component component to toggle
     * @param isEnabled true to enable the component
     */
    public static void setComponentEnabled(Context context, Class<?> component, boolean isEnabled) {
        try {
            final PackageManager packageManager = context.getPackageManager();
            // The component is resolved by class name within the calling context's own package.
            final ComponentName componentName = new ComponentName(context, component.getName());

            final int state = isEnabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED :
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
            // DONT_KILL_APP keeps the app process alive while the component's state changes.
            packageManager.setComponentEnabledSetting(componentName, state, PackageManager.DONT_KILL_APP);

            LogHelper.log();
        } catch (Exception e) {
            LogHelper.log();
        }
    }
}
