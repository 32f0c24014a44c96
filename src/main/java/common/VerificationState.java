package common;

/**
 * Whether a second-factor code is being verified: set when the verification request goes out.
 */
public final class VerificationState {
    private static boolean active;

    public static void setActive(boolean value) {
        active = value;
    }

    /**
     * The verification is over (the screen finishes or the token activation takes over).
     */
    public static void reset() {
        active = false;
    }
}
