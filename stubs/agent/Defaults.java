package agent;

/**
 * Stand-in for the app-monitoring agent's default settings (the agent is not served here): tracking
 * on over https, no hosts given, every optional feature off, plain UI mode.
 */
public final class Defaults {
    private static final Defaults CURRENT = new Defaults();

    public static Defaults current() {
        return CURRENT;
    }

    public static boolean trackingEnabled() {
        return true;
    }

    public static boolean encodeParams() {
        return false;
    }

    public static boolean useHttps() {
        return true;
    }

    public static boolean logErrors() {
        return false;
    }

    public static boolean secureMode() {
        return false;
    }

    // Comma-separated host list; null when none is given
    public static String primaryHosts() {
        return null;
    }

    public static String secondaryHosts() {
        return null;
    }

    public static boolean mcc() {
        return false;
    }

    public static int timerInterval() {
        return 0;
    }

    public static int timerStart() {
        return 0;
    }

    public static boolean subsessionInterval() {
        return false;
    }

    public static boolean sendDeviceInfo() {
        return false;
    }

    public static boolean allowSuppressLogLevel() {
        return false;
    }

    public static boolean useSubdomains() {
        return false;
    }

    public static boolean trackInstalls() {
        return false;
    }

    public static boolean eventBufferingEnabled() {
        return false;
    }

    public static boolean isSdkPreinstalled() {
        return false;
    }

    public static UiMode sessionInterval() {
        return UiMode.PLAIN;
    }

    public static CallbackOptions callbackId() {
        return null;
    }

    public static boolean sendAttribution() {
        return false;
    }
}
