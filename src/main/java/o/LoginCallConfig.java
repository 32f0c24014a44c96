package o;

import java.util.concurrent.Executor;

/**
 * Holds the four injected collaborators. Every field is final and assigned only in this
 * constructor.
 */
public final class LoginCallConfig {
    public final Executor executor;
    final BalanceResponseListener kmhBalanceResponseListener;
    final CardDetailCache hashMapCardDetailCache;
    final ScreenDataStore shouldUpdateScreenData;

    @Injected
    LoginCallConfig(Executor executor, ScreenDataStore screenDataStore, CardDetailCache cardDetailCache, BalanceResponseListener balanceResponseListener) {
        this.executor = executor;
        this.shouldUpdateScreenData = screenDataStore;
        this.hashMapCardDetailCache = cardDetailCache;
        this.kmhBalanceResponseListener = balanceResponseListener;
    }
}
