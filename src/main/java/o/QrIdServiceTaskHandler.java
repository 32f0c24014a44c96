/*
 * Single shared RequestRouter handler that hands the string and callback to
 * RequestRouter.access$4800; the extras argument is not used.
 */
package o;

public final class QrIdServiceTaskHandler implements RequestRouter.Handler {
    public static final QrIdServiceTaskHandler INSTANCE = new QrIdServiceTaskHandler();

    private QrIdServiceTaskHandler() {
    }

    @Override // o.RequestRouter.Handler
    public final void handle(String str, RequestRouter.Callback callback, RouteSession.Extras extras) {
        RequestRouter.access$4800(str, callback);
    }
}
