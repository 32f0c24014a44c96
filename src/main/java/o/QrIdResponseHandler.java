/*
 * Single shared RequestRouter handler that forwards the string and callback to
 * RequestRouter.access$5400 and does not use the extras.
 */
package o;

public final class QrIdResponseHandler implements RequestRouter.Handler {
    public static final QrIdResponseHandler INSTANCE = new QrIdResponseHandler();

    private QrIdResponseHandler() {
    }

    @Override // o.RequestRouter.Handler
    public final void handle(String str, RequestRouter.Callback callback, RouteSession.Extras extras) {
        RequestRouter.access$5400(str, callback);
    }
}
