/*
 * Three constants naming how a cache lookup may be treated.
 */
package o;

public enum CacheMode {
    USE_CACHE,
    SKIP_CACHE_LOOKUP,
    IGNORE_CACHE_EXPIRATION
}
