/*
 * Hands each transport event, with its context and callback, to an injected Executor as a
 * SendOtpTask and returns at once. The task receives this object, from which it can read the
 * listener, cache, screen data and balance listener held in package-visible fields.
 */
package o;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class SendOtpExecutor implements SendOtpHandler {
    /**
     * Shared by all instances and named after FalconResponseListener, not this class.
     */
    static final Logger LOGGER = Logger.getLogger(FalconResponseListener.class.getName());
    private final Executor executor;
    final SendOtpListener listener;
    final CardDetailCache cardDetailCache;
    final ScreenData screenData;
    final KmhBalanceListener kmhBalanceListener;

    @setStationLongitude
    public SendOtpExecutor(Executor executor, SendOtpListener listener, 
            CardDetailCache cardDetailCache, ScreenData screenData,
            KmhBalanceListener kmhBalanceListener) {
        this.executor = executor;
        this.listener = listener;
        this.cardDetailCache = cardDetailCache;
        this.screenData = screenData;
        this.kmhBalanceListener = kmhBalanceListener;
    }

    @Override
    public final void handle(TransportContext decision, EventInternal payload, 
            TransportScheduleCallback callback) {
        // The thread and timing of the callback depend on the executor.
        executor.execute(new SendOtpTask(this, decision, 
                callback, payload));
    }
}
