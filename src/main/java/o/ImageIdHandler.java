/*
 * Stateless shared handler that passes the request string and callback to a static RequestRouter
 * method and ignores the extras.
 */
package o;

public final class ImageIdHandler implements RequestRouter.Handler {
    public static final ImageIdHandler INSTANCE = new ImageIdHandler();

    private ImageIdHandler() {
    }

    @Override // o.RequestRouter.Handler
    public final void handle(String str, RequestRouter.Callback callback, RouteSession.Extras extras) {
        RequestRouter.access$4400(str, callback);
    }
}
