/*
 * Wraps one lazily opened SharedPreferences file, named ucs.sdk, with static typed getters and
 * setters. Each takes the Context needed to open the file on first use. Writes use apply, so they
 * change memory at once and reach disk asynchronously.
 */
package core;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

public class SdkPreferences {
    private static SharedPreferences preferences;

    public static void putString(String str, String str2, Context context) {
        getPreferences(context).edit().putString(str, str2).apply();
    }

    public static void putInt(String str, int i, Context context) {
        getPreferences(context).edit().putInt(str, i).apply();
    }

    public static int getInt(String str, Context context) {
        // Returns -1 when the key is absent, while getLong returns 0 and getString returns the
        // caller's default.
        return getPreferences(context).getInt(str, -1);
    }

    public static void putLong(String str, long j, Context context) {
        getPreferences(context).edit().putLong(str, j).apply();
    }

    // Uses device-protected storage on API 24+ so values are readable before unlock.
    private static SharedPreferences getPreferences(Context context) {
        SharedPreferences sharedPreferences;
        // Locking on the class lets concurrent first calls open the file only once. Later calls
        // reuse the cached instance, even if they pass a different Context.
        synchronized (SdkPreferences.class) {
            if (preferences == null) {
                preferences = (Build.VERSION.SDK_INT >= 24 ? context.createDeviceProtectedStorageContext() : context.getApplicationContext()).getSharedPreferences("ucs.sdk", 0);
            }
            sharedPreferences = preferences;
        }
        return sharedPreferences;
    }

    public static long getLong(String str, Context context) {
        return getPreferences(context).getLong(str, 0);
    }

    public static String getString(String str, String str2, Context context) {
        return getPreferences(context).getString(str, str2);
    }
}
