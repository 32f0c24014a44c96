/*
 * Immutable pair of a request id and the listener that receives the response for that request.
 */
package o;

public final class SessionPartnerCallback {

    public final String requestId;

    public final PartnerResponseListener callback;

    public SessionPartnerCallback(final String requestId, PartnerResponseListener callback) {
        this.requestId = requestId;
        this.callback = callback;
    }
}
