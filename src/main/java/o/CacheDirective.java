/*
 * Bit flags for caching rules; a mask allows caching or storing only when the matching bit is
 * clear, so 3 allows neither and 2 allows caching only.
 */
package o;

public enum CacheDirective {
    NO_CACHE(0x1),
    NO_STORE(0x2);

    final int value;

    static boolean allowsCache(int cacheControl) {
        return (cacheControl & NO_CACHE.value) == 0;
    }

    static boolean allowsStore(int cacheControl) {
        return (cacheControl & NO_STORE.value) == 0;
    }

    CacheDirective(int value) {
        this.value = value;
    }
}
