/*
 * Wraps an AppMeasurementSdk as a process-wide AnalyticsConnector that passes events, user
 * properties and listener registrations on only when AnalyticsFilters accepts them. getInstance
 * builds the single instance lazily under a class lock. For the default FirebaseApp it also seeds
 * the SDK with the app's data-collection setting and keeps it in step with later
 * DataCollectionChange events.
 */
package o;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzef;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.FirebaseApp;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AppMeasurementWrapper implements AnalyticsConnector {
    /**
     * Volatile so the unlocked first read in getInstance sees a fully built wrapper published by
     * another thread.
     */
    private static volatile AnalyticsConnector instance;
    /**
     * Maps an origin to its registration object; only non-null registrations are stored, so a
     * present key means that origin is taken.
     */
    final Map listeners;
    final AppMeasurementSdk measurementSdk;

    @Override
    public final AnalyticsConnector.AnalyticsConnectorHandle registerAnalyticsConnectorListener(final String s, final AnalyticsConnector.AnalyticsConnectorListener listener) {
        Preconditions.checkNotNull(listener);
        if (!AnalyticsFilters.isOriginAllowed(s)) {
            return null;
        }
        // only one listener per origin
        if (!s.isEmpty() && this.listeners.containsKey(s) && this.listeners.get(s) != null) {
            return null;
        }
        final AppMeasurementSdk measurementSdk = this.measurementSdk;
        Object registration;
        // Only these two origins get a registration, and any other origin returns null. An empty
        // origin skips the duplicate check above but still ends here with null.
        if ("fiam".equals(s)) {
            registration = new FiamListenerRegistration(measurementSdk, listener);
        }
        else if ("clx".equals(s)) {
            registration = new ClxListenerRegistration(measurementSdk, listener);
        }
        else {
            registration = null;
        }
        if (registration != null) {
            this.listeners.put(s, registration);
            // The handle carries no state; the registration itself stays in listeners.
            return new AnalyticsConnector.AnalyticsConnectorHandle() {};
        }
        return null;
    }

    private AppMeasurementWrapper(final AppMeasurementSdk appMeasurementSdk) {
        Preconditions.checkNotNull(appMeasurementSdk);
        this.measurementSdk = appMeasurementSdk;
        this.listeners = new ConcurrentHashMap();
    }

    @Override
    public final void logEvent(final String s, final String s2, Bundle bundle) {
        // A missing bundle becomes an empty one, so the filters and the SDK never receive null.
        if (bundle == null) {
            bundle = new Bundle();
        }
        // Checks run in order (origin, event, then the origin-and-event pairing), and the first
        // one that rejects drops the call silently.
        if (!AnalyticsFilters.isOriginAllowed(s)) {
            return;
        }
        if (!AnalyticsFilters.isEventAllowed(s2, bundle)) {
            return;
        }
        if (!AnalyticsFilters.isEventAllowedForOrigin(s, s2, bundle)) {
            return;
        }
        // For "_ae" events from "clx", this writes "_r" = 1 into the caller's own bundle before
        // forwarding.
        if ("clx".equals(s) && "_ae".equals(s2)) {
            bundle.putLong("_r", 1L);
        }
        this.measurementSdk.logEvent(s, s2, bundle);
    }

    @Override
    public final void setUserProperty(final String s, final String s2, final Object o) {
        if (!AnalyticsFilters.isOriginAllowed(s)) {
            return;
        }
        if (!AnalyticsFilters.isUserPropertyAllowed(s, s2)) {
            return;
        }
        this.measurementSdk.setUserProperty(s, s2, o);
    }

    public static AnalyticsConnector getInstance(final FirebaseApp firebaseApp, final Context context, final EventSubscriber subscriber) {
        Preconditions.checkNotNull(firebaseApp);
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(subscriber);
        Preconditions.checkNotNull(context.getApplicationContext());
        // Double-checked locking means only the first successful call builds the instance. Later
        // arguments are null-checked and otherwise ignored.
        if (AppMeasurementWrapper.instance == null) {
            synchronized (AppMeasurementWrapper.class) {
                if (AppMeasurementWrapper.instance == null) {
                    final Bundle bundle = new Bundle(1);
                    Preconditions.checkState(!firebaseApp.deleted.get(), "FirebaseApp was deleted");
                    if ("[DEFAULT]".equals(firebaseApp.name)) {
                        // Runnable::run delivers each change on the publishing thread. The handler
                        // passes the new flag to the SDK's zza under the same class lock that
                        // guards construction.
                        subscriber.subscribe(DataCollectionChange.class, Runnable::run, event -> {
                            boolean enabled = ((DataCollectionChange) event.payload).enabled;
                            synchronized (AppMeasurementWrapper.class) {
                                ((AppMeasurementWrapper) Preconditions.checkNotNull(AppMeasurementWrapper.instance)).measurementSdk.zza(enabled);
                            }
                        });
                        Preconditions.checkState(!firebaseApp.deleted.get(), "FirebaseApp was deleted");
                        bundle.putBoolean("dataCollectionDefaultEnabled", firebaseApp.dataCollectionConfigStorage.get().isEnabled());
                    }
                    AppMeasurementWrapper.instance = new AppMeasurementWrapper(zzef.zzg(context, null, null, null, bundle).zzd());
                }
            }
        }
        return AppMeasurementWrapper.instance;
    }
}
