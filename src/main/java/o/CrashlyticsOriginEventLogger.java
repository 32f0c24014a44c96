/*
 * Logs Crashlytics analytics events through the Firebase analytics connector and tags each one
 * with the origin "clx".
 */
package o;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;

public final class CrashlyticsOriginEventLogger implements AnalyticsEventLogger {
    final AnalyticsConnector sessionId;

    public CrashlyticsOriginEventLogger(AnalyticsConnector sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public final void logEvent(String eventName, Bundle bundle) {
        // The bundle is passed on as given, and eventName becomes the event's name.
        sessionId.logEvent("clx", eventName, bundle);
    }
}
