/*
 * Wraps a handler so that either completion path, invoke with a throwable or write, calls the
 * handler's ResultReceiver method and nothing else.
 */
package o;

import kotlin.Unit;

public final class RemoveOnCancelHandler extends getFirmCampaignExp {
    private final getWomenuEnrollmentStatusInd handler;

    public RemoveOnCancelHandler(getWomenuEnrollmentStatusInd handler) {
        this.handler = handler;
    }

    /**
     * Both completion paths ignore the throwable and just notify the handler.
     */
    @Override
    public final Object invoke(Object obj) {
        // The cast fails for a non-Throwable argument; null passes.
        Throwable th = (Throwable) obj;
        this.handler.ResultReceiver();
        return Unit.INSTANCE;
    }

    @Override
    public final void write(Throwable th) {
        this.handler.ResultReceiver();
    }

    public final String toString() {
        return "RemoveOnCancel[" + this.handler + ']';
    }
}
