/*
 * Defers a lookup on the held FirebaseAnalytics instance to whichever thread runs call(),
 * returning the result untyped.
 */
package o;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.Callable;

public final class AnalyticsIdCallable implements Callable
{
    final FirebaseAnalytics analytics;
    
    @Override
    public final Object call() throws Exception {
        return FirebaseAnalytics.zza(this.analytics).zzh();
    }
    
    public AnalyticsIdCallable(final FirebaseAnalytics analytics) {
        this.analytics = analytics;
    }
}
