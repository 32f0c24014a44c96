package internal;

/**
 * Stand-in for the Cells web runtime's web configuration of one environment (the runtime is not
 * served here): the base URL that page routes and the index are resolved against.
 */
public class RetryPolicy {
    public final String baseUrl;

    public RetryPolicy(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Override
    public String toString() {
        return "WebConfig{baseUrl=" + baseUrl + "}";
    }
}
