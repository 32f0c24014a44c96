/*
 * Keeps one lazily created SharedPreferences file named "aegis" behind static string and long
 * helpers. On API 24 and later the file lives in device-protected storage, so it can be read
 * before the user first unlocks the device.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

public class PrefsStore {
    private static SharedPreferences prefs;

    public static String readString(String key, String defValue, Context context) {
        return getPrefs(context).getString(key, defValue);
    }

    public static long readLong(String key, Context context) {
        // A missing key reads as 0.
        return getPrefs(context).getLong(key, 0);
    }

    public static void writeString(String key, String value, Context context) {
        // apply() writes to disk asynchronously, but later reads in this process already see the
        // new value.
        getPrefs(context).edit().putString(key, value).apply();
    }

    public static void writeLong(String key, long value, Context context) {
        getPrefs(context).edit().putLong(key, value).apply();
    }

    private static SharedPreferences getPrefs(Context context) {
        // The lock makes concurrent first calls create the instance only once. Whichever Context
        // arrives first decides the storage used.
        synchronized (PrefsStore.class) {
            if (prefs == null) {
                if (Build.VERSION.SDK_INT >= 24) {
                    prefs = context.createDeviceProtectedStorageContext().getSharedPreferences("aegis",
                            Context.MODE_PRIVATE);
                } else {
                    prefs = context.getApplicationContext().getSharedPreferences("aegis",
                            Context.MODE_PRIVATE);
                }
            }
            return prefs;
        }
    }
}
