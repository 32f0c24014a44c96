package o;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.agconnect.credential.obs.w;
import com.huawei.agconnect.datastore.annotation.ICrypto;

/**
 * Stand-in for AppGallery Connect's settings data store (not served here): reads a value that was
 * stored in plain form in the named preference file; a missing key, a value of another type or no
 * application gives the default. Stored values are not encrypted here, so the cipher is unused.
 */
public final class SettingsStore {
    private static final SettingsStore INSTANCE = new SettingsStore();

    public final DataStore dataStore = new DataStore();

    public static SettingsStore getInstance() {
        return INSTANCE;
    }

    public static final class DataStore {
        public <T> T get(String fileName, String key, Class<T> type, T defaultValue, Class<? extends ICrypto> crypto) {
            Context context = w.a().b();
            if (context == null) {
                return defaultValue;
            }
            SharedPreferences preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            Object value = preferences.getAll().get(key);
            return type.isInstance(value) ? type.cast(value) : defaultValue;
        }
    }
}
