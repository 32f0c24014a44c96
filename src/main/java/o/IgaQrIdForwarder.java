package o;

import core.ServiceClient;

public final class IgaQrIdForwarder implements ParameterService.RequestHandler {
    public static final IgaQrIdForwarder INSTANCE = new IgaQrIdForwarder();

    private IgaQrIdForwarder() {
    }

    @Override
    public final void handle(String key, ParameterService.ResponseCallback callback, ServiceClient.Listener listener) {
        ParameterService.access$4000(key, callback);
    }
}
