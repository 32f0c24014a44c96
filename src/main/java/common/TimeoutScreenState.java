package common;

/**
 * Whether the session-timeout countdown or the session-expired screen is on show. Those screens
 * set it when they open and clear it when the user leaves them or the keep-alive answers.
 */
public final class TimeoutScreenState {
    private static boolean showing;

    private TimeoutScreenState() {
    }

    public static boolean isShowing() {
        return showing;
    }

    public static void setShowing(boolean value) {
        showing = value;
    }
}
