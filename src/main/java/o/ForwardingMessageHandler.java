/*
 * A stateless singleton handler that passes each message string and its receiver to
 * MessageDispatcher and ignores the listener it is given.
 */
package o;

import core.ServiceClient;

public final class ForwardingMessageHandler implements MessageDispatcher.MessageHandler {
    /**
     * The constructor is private, so this shared instance is the only one.
     */
    public static final ForwardingMessageHandler INSTANCE = new ForwardingMessageHandler();

    private ForwardingMessageHandler() {
    }

    @Override // o.MessageDispatcher.MessageHandler
    public final void onMessage(String str, MessageDispatcher.Receiver receiver, ServiceClient.Listener callback) {
        MessageDispatcher.access$4300(str, receiver);
    }
}
