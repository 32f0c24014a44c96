/*
 * Empties the unthemed-entries map of an android.content.res.ThemedResourceCache instance through
 * reflection. The class lookup and the field lookup each run at most once, with a fetched flag
 * recording each attempt. A missing class or field, a failed read or a null map all leave the
 * cache untouched.
 */
package o;

import android.util.LongSparseArray;

import java.lang.reflect.Field;

public final class ThemedResourceCacheClearer {
    private static Field unthemedEntriesField;
    public static Field cacheField;
    public static boolean cacheFieldFetched;
    public static boolean resourcesFieldFetched;
    private static boolean cacheClassFetched;
    private static boolean unthemedEntriesFieldFetched;
    public static Field resourcesField;
    private static Class<?> cacheClass;

    public static void flushUnthemedEntries(Object cache) {
        if (!cacheClassFetched) {
            try {
                cacheClass = Class.forName("android.content.res.ThemedResourceCache");
            } catch (ClassNotFoundException e) {
                // Not present on this platform version
            }
            // Set even when the lookup fails, so a missing class is not searched for again on
            // later calls.
            cacheClassFetched = true;
        }
        Class<?> cls = cacheClass;
        if (cls == null) {
            return;
        }
        if (!unthemedEntriesFieldFetched) {
            try {
                (unthemedEntriesField = cls.getDeclaredField("mUnthemedEntries")).setAccessible(true);
            } catch (NoSuchFieldException e) {
                // Not present on this platform version
            }
            // The same once-only rule holds for the field: after a failed lookup the field stays
            // null and every later call returns early.
            unthemedEntriesFieldFetched = true;
        }
        Field field = unthemedEntriesField;
        if (field == null) {
            return;
        }
        LongSparseArray<?> entries = null;
        try {
            entries = (LongSparseArray<?>) field.get(cache);
        } catch (IllegalAccessException e) {
        }
        // An access error leaves entries null, so clearing is skipped instead of throwing.
        if (entries != null) {
            entries.clear();
        }
    }
}
