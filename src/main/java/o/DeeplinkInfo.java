package o;

/**
 * Component storing deeplink related information.
 */
public final class DeeplinkInfo {
    /**
     * Both fields start as null; readers must allow for that.
     */
    public AttributionPackage attributionPackage;

    public SessionResponse sessionResponse;
}
