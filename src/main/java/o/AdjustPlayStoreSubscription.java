package o;

/**
 * Written for o.UrlConnectionRecord (no file held it): the user agent that the HTTP
 * client sends on its own when a request sets none, whose length the request-size estimate counts.
 */
final class AdjustPlayStoreSubscription {
    private AdjustPlayStoreSubscription() {
    }

    // The platform's default, as the registration bean reads it; "" where the platform sets none
    static String getUserAgent() {
        String userAgent = System.getProperty("http.agent");
        return userAgent != null ? userAgent : "";
    }
}
