/*
 * Mutable holder pairing an attribution activity package with a session response, both null until
 * assigned.
 */
package o;

import com.adjust.sdk.ActivityPackage;
import com.adjust.sdk.SessionResponseData;

/**
 * Component storing deeplink related information.
 */
public final class DeeplinkInfo {
    public ActivityPackage attributionPackage;

    public SessionResponseData sessionResponse;
}
