/*
 * Stateless singleton handler that passes the value and target straight to Dispatcher.forward and
 * ignores the source listener.
 */
package app;

import core.ServiceClient;

public final class ForwardingHandler implements Dispatcher.Handler {
    public static final ForwardingHandler INSTANCE = new ForwardingHandler();

    private ForwardingHandler() {
    }

    @Override
    public final void handle(String value, Dispatcher.Target target, ServiceClient.Listener source) {
        Dispatcher.forward(value, target);
    }
}
