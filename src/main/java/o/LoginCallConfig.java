/*
 * Injectable holder that groups an Executor with the data-transport EventStore, WorkScheduler and
 * SynchronizationGuard. Code in the same package can then reach all four through one object built
 * by the injector.
 */
package o;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

import javax.inject.Inject;

public final class LoginCallConfig {
    public final Executor executor;
    final SynchronizationGuard kmhBalanceResponseListener;
    final WorkScheduler hashMapCardDetailCache;
    final EventStore shouldUpdateScreenData;

    @Inject
    LoginCallConfig(Executor executor, EventStore screenDataStore, WorkScheduler cardDetailCache, SynchronizationGuard balanceResponseListener) {
        this.executor = executor;
        this.shouldUpdateScreenData = screenDataStore;
        this.hashMapCardDetailCache = cardDetailCache;
        this.kmhBalanceResponseListener = balanceResponseListener;
    }
}
