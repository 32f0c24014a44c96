/*
 * Activity lifecycle callbacks that hand each activity's window to a WindowInstrumenter the first
 * time that activity resumes. Identity hash codes of handled activities are kept in a set, so
 * later resumes do nothing. Destruction removes the entry. Only resume and destroy are acted on.
 */
package app;

import android.app.Activity;
import android.app.Application.ActivityLifecycleCallbacks;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public final class ActivityWindowWatcher implements ActivityLifecycleCallbacks {
    /**
     * Keyed by System.identityHashCode, so an activity's own equals or hashCode plays no part in
     * the lookup; entries live from first resume until destroy.
     */
    private final Set<Integer> instrumentedActivities = new HashSet();
    private final WindowInstrumenter instrumenter;

    public ActivityWindowWatcher(WindowInstrumenter instrumenter) {
        this.instrumenter = instrumenter;
    }

    // Instruments each activity's window only once, keyed by identity.
    public final void instrument(Activity activity) {
        int identityHashCode = System.identityHashCode(activity);
        if (!this.instrumentedActivities.contains(Integer.valueOf(identityHashCode))) {
            this.instrumenter.instrument(activity.getWindow());
            // The code is recorded only after instrument returns, so if instrument throws, the
            // activity is tried again on its next resume.
            this.instrumentedActivities.add(Integer.valueOf(identityHashCode));
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        instrument(activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Dropping the entry keeps the set limited to live activities.
        this.instrumentedActivities.remove(Integer.valueOf(System.identityHashCode(activity)));
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }
}
