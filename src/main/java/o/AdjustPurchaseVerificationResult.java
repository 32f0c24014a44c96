/*
 * Abstract base for one connection event. Subclasses supply the URL, host, method and client type.
 * This class holds the hook method and phase, the lengths, the log flag and the retry count, and
 * formats them for logging.
 */
package o;

import agent.ConnectionHook;

abstract class AdjustPurchaseVerificationResult {
    protected String url;
    String name;
    ConnectionHook.Method request;
    ConnectionHook.Phase requestType;
    /**
     * -1 marks a length that is not yet known, in this field and in headerLength.
     */
    long requestLength = -1;
    long headerLength = -1;
    boolean logEnabled = true;
    String details = null;
    int retryCount;

    AdjustPurchaseVerificationResult(ConnectionHook.Method request, ConnectionHook.Phase requestType) {
        this.request = request;
        this.requestType = requestType;
        this.retryCount = 0;
    }

    abstract String url();

    abstract String host();

    abstract String method();

    abstract String clientType();

    @Override
    public String toString() {
        // Formats as "<phase> of <clientType>.<method> to <url>", using url() rather than the url
        // field.
        return String.format("%s of %s.%s to %s", new Object[]{this.requestType, clientType(), this.request, url()});
    }
}
