/*
 * Singleton request handler that passes the value and callback to QrIdService.requestQrId and
 * ignores the ServiceClient.Listener argument.
 */
package o;

import core.ServiceClient;

public final class QrIdServiceCaller implements QrIdService.RequestHandler {
    public static final QrIdServiceCaller INSTANCE = new QrIdServiceCaller();

    @Override // o.QrIdService.RequestHandler
    public final void handle(String value, QrIdService.Callback callback, ServiceClient.Listener options) {
        QrIdService.requestQrId(value, callback);
    }

    /**
     * The private constructor keeps INSTANCE as the only instance.
     */
    private QrIdServiceCaller() {
    }
}
