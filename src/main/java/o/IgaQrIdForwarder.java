package o;

public final class IgaQrIdForwarder implements ParameterService.RequestHandler {
    public static final IgaQrIdForwarder INSTANCE = new IgaQrIdForwarder();

    private IgaQrIdForwarder() {
    }

    @Override
    public final void handle(String key, ParameterService.ResponseCallback callback, DisclaimerActivity.RequestListener listener) {
        ParameterService.access$4000(key, callback);
    }
}
