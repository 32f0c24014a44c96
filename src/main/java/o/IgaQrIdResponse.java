/*
 * Singleton action handler whose read passes the action id and its parameters to
 * ActionRouter.dispatch. The listener argument is not used.
 */
package o;

import core.ServiceClient;

public final class IgaQrIdResponse implements ActionRouter.Handler {
    public static final IgaQrIdResponse INSTANCE = new IgaQrIdResponse();

    private IgaQrIdResponse() {
    }

    @Override
    public final void read(String actionId, ActionRouter.Params map, ServiceClient.Listener asyncDispatcher) {
        ActionRouter.dispatch(actionId, map);
    }
}
