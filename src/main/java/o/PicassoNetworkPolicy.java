/*
 * Bit flags for a network policy. For example, 3 sets NO_CACHE and NO_STORE, so readsFromCache and
 * writesToCache return false, and isOffline also returns false.
 */
package o;

public enum PicassoNetworkPolicy {
    NO_CACHE(1),
    NO_STORE(2),
    OFFLINE(4);
    
    final int mask;

    public static boolean readsFromCache(int i) {
        return (i & NO_CACHE.mask) == 0;
    }

    public static boolean writesToCache(int i) {
        return (i & NO_STORE.mask) == 0;
    }

    public static boolean isOffline(int i) {
        return !((i & OFFLINE.mask) == 0);
    }

    private PicassoNetworkPolicy(int mask) {
        this.mask = mask;
    }
}
