package core;

import android.content.Context;
import android.provider.Settings;

/**
 * Whether the device's developer options are switched on (the login security check's second step).
 */
final class DeveloperOptions {
    private DeveloperOptions() {
    }

    static boolean isEnabled(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
    }
}
