package o;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

/**
 * The app's shared preferences: the file name, where null means the default file
 * "com.solrotro.bonusapp.preferences", and the writes and reads callers make through it.
 */
public final class PreferenceConfig {
    public static String preferencesName;

    private PreferenceConfig() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(preferencesName == null ? "com.solrotro.bonusapp.preferences" : preferencesName, Context.MODE_PRIVATE);
    }

    /**
     * A null value removes the key.
     */
    public static void saveString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).apply();
    }

    public static void saveInt(Context context, String key, int value) {
        preferences(context).edit().putInt(key, value).apply();
    }

    /**
     * The time stored under key as epoch milliseconds, or null when none is stored.
     */
    public static Date getDate(Context context, String key) {
        SharedPreferences preferences = preferences(context);
        return preferences.contains(key) ? new Date(preferences.getLong(key, 0L)) : null;
    }
}
