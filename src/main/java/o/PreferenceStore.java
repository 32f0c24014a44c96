/*
 * Key-value store that writes strings to the app's "sdk-preference" SharedPreferences file, opened
 * in private mode.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferenceStore extends KeyValueStore {
    private SharedPreferences preferences;

    public PreferenceStore(Context context) {
        this.preferences = context.getSharedPreferences("sdk-preference", 0);
    }

    @Override
    public final void putString(String str, String str2) {
        // apply() commits asynchronously, so the call returns before the value reaches disk.
        this.preferences.edit().putString(str, str2).apply();
    }
}
