/*
 * Forwards measurement SDK events whose name is in the registration's eventNames set to that
 * registration's listener, as a Bundle holding the name under "events".
 */
package o;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzhc;

final class AnalyticsEventListener implements AppMeasurementSdk.OnEventListener {
    final EventListenerRegistration input;

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
        if (input.eventNames.contains(name)) {
            Bundle eventBundle = new Bundle();
            int flags = AnalyticsConstants.eventFlags;
            // A non-null result from zzhc.zza replaces the reported name; null keeps it unchanged.
            String mappedName = zzhc.zza(name);
            if (mappedName != null) {
                name = mappedName;
            }
            eventBundle.putString("events", name);
            // Sent as message type 2; origin, params and timestamp are not passed on.
            input.listener.onMessageTriggered(2, eventBundle);
        }
    }

    public AnalyticsEventListener(EventListenerRegistration gAFactory) {
        this.input = gAFactory;
    }
}
