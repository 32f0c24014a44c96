/*
 * Enumerates overflow handling: suspend, drop the oldest item, or drop the latest.
 */
package app;

public enum OverflowStrategy {
    SUSPEND,
    DROP_OLDEST,
    DROP_LATEST
}
