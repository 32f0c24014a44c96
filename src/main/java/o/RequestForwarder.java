/*
 * Stateless singleton RequestHandler that forwards the request string and its response listener to
 * ServiceClient.sendRequest. The third callback argument is not passed on.
 */
package o;

import core.ServiceClient;

public final class RequestForwarder implements ServiceClient.RequestHandler
{
    public static final RequestForwarder INSTANCE;
    
    static {
        INSTANCE = new RequestForwarder();
    }
    
    private RequestForwarder() {
    }
    
    @Override
    public final void read(final String s, final ServiceClient.ResponseListener listener, final ServiceClient.Listener callback) {
        ServiceClient.sendRequest(s, listener);
    }
}
