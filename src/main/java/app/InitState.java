/*
 * Two-value lifecycle marker: UNINITIALIZED (ordinal 0), then INITIALIZED (ordinal 1).
 */
package app;

public enum InitState {
    UNINITIALIZED, INITIALIZED
}
