package o;

/** Thrown by HiAnalyticsWrapper when the analytics collect URL is missing; no file holds it. */
public class AnalyticsSetupException extends Exception {
    public AnalyticsSetupException(String message) {
        super(message);
    }
}
