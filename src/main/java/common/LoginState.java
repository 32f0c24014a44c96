package common;

/**
 * Login state kept across the second-factor screens: whether the user asked for a new SMS code.
 */
public final class LoginState {
    private static boolean resendRequested;

    public static void setResendRequested(boolean requested) {
        resendRequested = requested;
    }
}
