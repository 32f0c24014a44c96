package o;

import java.util.HashMap;
import java.util.Map;

/**
 * A process-wide map behind static methods. Every access locks the class, and the map exists only
 * after the first accepted put.
 */
public abstract class ParamStore {
    private static Map<String, Object> store;

    /**
     * Stores a named argument; null names or values are ignored.
     */
    public static void put(String name, Object value) {
        synchronized (ParamStore.class) {
            if (name != null && value != null) {
                if (store == null) {
                    store = new HashMap<>();
                }
                store.put(name, value);
            }
        }
    }

    /**
     * Gets and removes a named argument.
     */
    public static Object take(String name) {
        synchronized (ParamStore.class) {
            // put never stores null, so a null result always means the name was absent.
            if (store != null && name != null && store.containsKey(name)) {
                return store.remove(name);
            }
            return null;
        }
    }

    /**
     * Gets the value of a named argument.
     */
    public static Object get(String name) {
        synchronized (ParamStore.class) {
            if (store != null && store.containsKey(name)) {
                return store.get(name);
            }
            return null;
        }
    }

    /**
     * Removes the value of a named argument.
     */
    public static void remove(String name) {
        synchronized (ParamStore.class) {
            if (store != null && store.containsKey(name)) {
                store.remove(name);
            }
        }
    }

    /**
     * Removes every named argument.
     */
    public static void clear() {
        synchronized (ParamStore.class) {
            if (store != null) {
                store.clear();
            }
        }
    }
}
