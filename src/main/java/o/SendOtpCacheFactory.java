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
    private final setStationName<Context> context;
    private final setStationName<EventStore> screenData;
    private final setStationName<SchedulerConfig> provisionError;
    private final setStationName<Clock> paymentListener;

    public SendOtpCacheFactory(setStationName<Context> context, setStationName<EventStore> screenData,
            setStationName<SchedulerConfig> provisionError, setStationName<Clock> paymentListener) {
        this.context = context;
        this.screenData = screenData;
        this.provisionError = provisionError;
        this.paymentListener = paymentListener;
    }

    @Override
    public final WorkScheduler RemoteActionCompatParcelizer() {
        // All four dependencies are resolved before branching, so paymentListener is obtained even
        // when unused.
        Context context = this.context.RemoteActionCompatParcelizer();
        EventStore screenData = this.screenData.RemoteActionCompatParcelizer();
        SchedulerConfig provisionError = this.provisionError.RemoteActionCompatParcelizer();
        Clock paymentListener = this.paymentListener.RemoteActionCompatParcelizer();
        
        WorkScheduler cardDetailCache;
        // API 21 and above get JobInfoScheduler; older devices get the legacy one, the only
        // one taking a Clock.
        if (Build.VERSION.SDK_INT >= 21) {
            cardDetailCache = new JobInfoScheduler(context, screenData, provisionError);
        } else {
            cardDetailCache = new AlarmManagerScheduler(context, screenData, 
                    paymentListener, provisionError);
        }
        
        // Both branches use new, so this check never throws.
        return Objects.requireNonNull(cardDetailCache, 
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
