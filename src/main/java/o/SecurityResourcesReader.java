/*
 * ResourceReader that reads strings through SecureResources and caches each value found.
 */
package o;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class SecurityResourcesReader implements ResourceReader {
    private final Map<String, String> cache = new ConcurrentHashMap();
    private final SecureResources reader;

    SecurityResourcesReader(Context context, String str) {
        this.reader = new SecureResources(context, str);
    }

    @Override
    public final String toString() {
        // Fixed text, so no key or value reaches logs.
        return "SecurityResourcesReader{mKey=, encrypt=true}";
    }

    @Override
    public final String getString(String str, String str2) {
        // Cached values are returned even when the caller gives a different default.
        String str3 = this.cache.get(str);
        if (str3 != null) {
            return str3;
        }
        String value = this.reader.source.getString(str, str2);
        if (value == null) {
            // The default is returned but not cached, so a later lookup retries the source.
            return str2;
        }
        this.cache.put(str, value);
        return value;
    }
}
