/*
 * Hands stored items to a list of schedulers and chooses a platform scheduler. ResultReceiver
 * reads a limited batch and an other batch from the store between workDatabase.read() and write(),
 * stamping each item of the limited batch with the current time. Schedulers whose
 * RemoteActionCompatParcelizer is true get the limited batch; the rest get the other batch.
 * read(Context, proxy) picks ConstraintTrackingWorker on API 23 and above. Below that, it tries a
 * reflected GCM scheduler and falls back to CombineContinuationsWorker.
 */
package o;

import android.content.Context;
import android.os.Build;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.SystemAlarmService;
import androidx.work.impl.background.systemjob.SystemJobService;

import java.util.List;

public final class SidecarCompat$TranslatingCallback {
    private static final String ResultReceiver = getTranslateY.read("Schedulers");

    public static void ResultReceiver(getScaleX config, WorkDatabase workDatabase, List<onWindowLayoutChanged> list) {
        // A null or empty scheduler list returns at once, before the store is touched.
        if (list == null || list.size() == 0) {
            return;
        }
        delayStartI store = workDatabase.addOnNewIntentListener();
        // Paired with write() in the finally block, so the bracket closes even when a store call
        // throws.
        workDatabase.read();
        List limitedItems;
        List otherItems;
        try {
            int limit;
            if (Build.VERSION.SDK_INT == 23) {
                // On API 23 only half the configured limit is requested. For example, 20 gives 10,
                // and integer division makes 21 give 10 as well.
                limit = config.addContentView / 2;
            } else {
                limit = config.addContentView;
            }
            limitedItems = store.ResultReceiver(limit);
            otherItems = store.IconCompatParcelizer();
            if (limitedItems.size() > 0) {
                // The time is read once, so every item in the limited batch gets the same
                // timestamp.
                long currentTimeMillis = System.currentTimeMillis();
                for (deleteSessionCallbackParameters item : (List<deleteSessionCallbackParameters>) limitedItems) {
                    store.ResultReceiver(item.createFullyDrawnExecutor, currentTimeMillis);
                }
            }
            workDatabase.IconCompatParcelizer.write().createFullyDrawnExecutor();
        } finally {
            workDatabase.write();
        }
        // Dispatch happens after the bracket has closed and uses the lists read inside it.
        if (limitedItems.size() > 0) {
            deleteSessionCallbackParameters[] limitedArray = (deleteSessionCallbackParameters[]) limitedItems.toArray(new deleteSessionCallbackParameters[limitedItems.size()]);
            for (onWindowLayoutChanged scheduler : list) {
                if (scheduler.RemoteActionCompatParcelizer()) {
                    scheduler.read(limitedArray);
                }
            }
        }
        if (otherItems.size() > 0) {
            deleteSessionCallbackParameters[] otherArray = (deleteSessionCallbackParameters[]) otherItems.toArray(new deleteSessionCallbackParameters[otherItems.size()]);
            for (onWindowLayoutChanged scheduler : list) {
                // A scheduler gets only the batch matching its RemoteActionCompatParcelizer
                // result, never both; it gets nothing when that batch is empty.
                if (!scheduler.RemoteActionCompatParcelizer()) {
                    scheduler.read(otherArray);
                }
            }
        }
    }

    static onWindowLayoutChanged read(Context context, ConstraintProxy$BatteryChargingProxy proxy) {
        onWindowLayoutChanged scheduler;
        if (Build.VERSION.SDK_INT >= 23) {
            scheduler = new ConstraintTrackingWorker(context, proxy);
            launchPurchaseVerificationResponseTasksI.IconCompatParcelizer(context, SystemJobService.class, true);
            getTranslateY.ResultReceiver();
        } else {
            // Below API 23 the reflected GCM scheduler is tried first. The alarm-based scheduler
            // is created only when that attempt returns null.
            scheduler = read(context);
            if (scheduler == null) {
                scheduler = new CombineContinuationsWorker(context);
                launchPurchaseVerificationResponseTasksI.IconCompatParcelizer(context, SystemAlarmService.class, true);
                getTranslateY.ResultReceiver();
            }
        }
        return scheduler;
    }

    // Creates the GCM based scheduler through reflection; returns null when it is not available.
    private static onWindowLayoutChanged read(Context context) {
        try {
            // Loading by name avoids a compile-time link to the GCM class. Any Throwable, such as
            // a missing class or constructor, makes the method return null.
            onWindowLayoutChanged scheduler = (onWindowLayoutChanged) Class.forName("androidx.work.impl.background.gcm.GcmScheduler").getConstructor(new Class[]{Context.class}).newInstance(new Object[]{context});
            getTranslateY.ResultReceiver();
            return scheduler;
        } catch (Throwable th) {
            getTranslateY.ResultReceiver();
            return null;
        }
    }
}
