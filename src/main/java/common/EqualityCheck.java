package common;

/**
 * Tells whether two values stand for the same thing (ScanResultMatcher: same BSSID and time).
 */
public interface EqualityCheck {
    boolean areSame(Object first, Object second);
}
