package o;

import core.ServiceClient;

/**
 * Stateless singleton action handler that forwards the action string and target to
 * ActionRegistry.runAction. It ignores the listener, so no callback is ever invoked.
 */
public final class FinishTimeHandler implements ActionRegistry.ActionHandler {
    public static final FinishTimeHandler INSTANCE = new FinishTimeHandler();

    private FinishTimeHandler() {
    }

    @Override
    public final void handle(String str, ActionRegistry.ActionTarget target, ServiceClient.Listener callback) {
        ActionRegistry.runAction(str, target);
    }
}
