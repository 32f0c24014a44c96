/*
 * Injection provider that builds a new SendOtpExecutor on every get call from five dependency
 * providers, resolving each one afresh and caching nothing. Its fields and constructor arguments
 * follow the order of SendOtpExecutor's own constructor.
 */
package o;

import java.util.concurrent.Executor;

public final class SendOtpExecutorFactory implements setFalconDecision<SendOtpExecutor> {
    private final DaggerProvider<Executor> executor;
    private final DaggerProvider<SendOtpListener> listener;
    private final DaggerProvider<CardDetailCache> cardDetailCache;
    private final DaggerProvider<ScreenData> screenData;
    private final DaggerProvider<KmhBalanceListener> kmhBalanceListener;

    /**
     * Stores the providers unresolved, so wiring them does no work until get is called.
     */
    public SendOtpExecutorFactory(DaggerProvider<Executor> executor, 
            DaggerProvider<SendOtpListener> listener, DaggerProvider<CardDetailCache> cardDetailCache,
            DaggerProvider<ScreenData> screenData, DaggerProvider<KmhBalanceListener> kmhBalanceListener) {
        this.executor = executor;
        this.listener = listener;
        this.cardDetailCache = cardDetailCache;
        this.screenData = screenData;
        this.kmhBalanceListener = kmhBalanceListener;
    }

    @Override
    public final SendOtpExecutor get() {
        // Each provider is resolved once per call, in field order.
        Executor executor = this.executor.get();
        SendOtpListener listener = this.listener.get();
        CardDetailCache cardDetailCache = this.cardDetailCache.get();
        ScreenData screenData = this.screenData.get();
        KmhBalanceListener kmhBalanceListener = this.kmhBalanceListener.get();
        
        // Returns a fresh executor on every call; a caller that wants one shared instance has to
        // keep it itself.
        return new SendOtpExecutor(executor, listener, cardDetailCache, 
                screenData, kmhBalanceListener);
    }
}
