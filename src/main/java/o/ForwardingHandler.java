/*
 * Singleton handler that passes the name string and the request on to
 * RequestDispatcher.access$5300; it does not use the listener it receives.
 */
package o;

import core.ServiceClient;

public final class ForwardingHandler implements RequestDispatcher.Handler {
    public static final ForwardingHandler INSTANCE = new ForwardingHandler();

    private ForwardingHandler() {
    }

    @Override
    public final void handle(String str, RequestDispatcher.Request request, ServiceClient.Listener result) {
        RequestDispatcher.access$5300(str, request);
    }
}
