/*
 * One static ConcurrentHashMap from string keys to byte arrays, shared process-wide.
 */
package o;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class SharedByteArrayCache {
    public static Map<String, byte[]> cache = new ConcurrentHashMap<>();
}
