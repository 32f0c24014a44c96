/*
 * Injection provider that resolves its four dependency providers on each get call and builds a new
 * scheduler from them. It caches nothing, so repeated calls return distinct instances.
 */
package o;

import android.content.Context;
import android.os.Build;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.Objects;

/**
 * Builds a WorkScheduler whose implementation depends on the API level.
 */
public final class SendOtpCacheFactory implements ValueProvider<WorkScheduler> {
    private final DaggerProvider<Context> context;
    private final DaggerProvider<EventStore> screenData;
    private final DaggerProvider<SchedulerConfig> provisionError;
    /**
     * Only the pre-API-21 AlarmManagerScheduler branch uses this value.
     */
    private final DaggerProvider<Clock> paymentListener;

    /**
     * Only stores the providers; none of them is resolved until get runs.
     */
    public SendOtpCacheFactory(DaggerProvider<Context> context, DaggerProvider<EventStore> screenData,
            DaggerProvider<SchedulerConfig> provisionError, DaggerProvider<Clock> paymentListener) {
        this.context = context;
        this.screenData = screenData;
        this.provisionError = provisionError;
        this.paymentListener = paymentListener;
    }

    @Override
    public final WorkScheduler get() {
        // All four are resolved up front, so the Clock provider runs even when the API 21 branch
        // ignores its value.
        Context context = this.context.get();
        EventStore screenData = this.screenData.get();
        SchedulerConfig provisionError = this.provisionError.get();
        Clock paymentListener = this.paymentListener.get();
        
        WorkScheduler cardDetailCache;
        // API 21 and above get JobInfoScheduler; older devices get the legacy one, the only
        // one taking a Clock.
        if (Build.VERSION.SDK_INT >= 21) {
            cardDetailCache = new JobInfoScheduler(context, screenData, provisionError);
        } else {
            cardDetailCache = new AlarmManagerScheduler(context, screenData, 
                    paymentListener, provisionError);
        }
        
        // Both branches assign a newly built object, so this check cannot trip; it states the
        // non-null contract of a provides method.
        return Objects.requireNonNull(cardDetailCache, 
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
