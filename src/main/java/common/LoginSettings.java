package common;

/**
 * The primary and secondary login ids the start copies into the session. Nothing in the first
 * commit sets them, so both stay null.
 */
public final class LoginSettings {
    private static String primaryId;
    private static String secondaryId;

    public static String getPrimaryId() {
        return primaryId;
    }

    public static String getSecondaryId() {
        return secondaryId;
    }
}
