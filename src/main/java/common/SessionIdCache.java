package common;

import java.util.HashMap;
import java.util.Map;

/**
 * Session ids by name. Nothing in the app stores one, so a lookup finds none.
 */
public final class SessionIdCache {
    private static Map<String, String> ids;

    private SessionIdCache() {
    }

    public static void prepare() {
        if (ids == null) {
            ids = new HashMap<>();
        }
    }

    public static String lookup(String name) {
        return ids.get(name);
    }
}
