package o;

/**
 * In-memory copies of the ids GBApplication reads from preferences, so each is read from disk
 * only until a non-blank value has been cached.
 */
public final class CachedValues {
    private static String deviceId;
    private static String sToken;
    private static String appInstallId;
    private static String customerOpaqueId;

    public static String getDeviceId() {
        return deviceId;
    }

    public static void setDeviceId(String value) {
        deviceId = value;
    }

    public static String getSToken() {
        return sToken;
    }

    public static void setSToken(String value) {
        sToken = value;
    }

    public static String getAppInstallId() {
        return appInstallId;
    }

    public static void setAppInstallId(String value) {
        appInstallId = value;
    }

    public static String getCustomerOpaqueId() {
        return customerOpaqueId;
    }

    public static void setCustomerOpaqueId(String value) {
        customerOpaqueId = value;
    }
}
