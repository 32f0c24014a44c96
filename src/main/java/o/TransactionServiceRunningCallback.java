/*
 * Stateless singleton callback that passes each result's string and request to
 * TransactionServiceController.processRequest.
 */
package o;

import core.ServiceClient;

public final class TransactionServiceRunningCallback implements TransactionServiceController.Callback
{
    public static final TransactionServiceRunningCallback INSTANCE;
    
    static {
        INSTANCE = new TransactionServiceRunningCallback();
    }
    
    private TransactionServiceRunningCallback() {
    }
    
    @Override
    public final void onResult(final String s, final TransactionServiceController.Request request, final ServiceClient.Listener result) {
        TransactionServiceController.processRequest(s, request);
    }
}
