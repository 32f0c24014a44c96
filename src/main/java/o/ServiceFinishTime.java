/*
 * A single shared handler whose handle passes the string and target to Dispatcher.access$4200 and
 * does not use the callback.
 */
package o;

public final class ServiceFinishTime implements Dispatcher.Handler {
    public static final ServiceFinishTime INSTANCE = new ServiceFinishTime();

    private ServiceFinishTime() {
    }

    @Override
    public final void handle(String str, Dispatcher.Target target, HandlerContext.Callback callback) {
        Dispatcher.access$4200(str, target);
    }
}
