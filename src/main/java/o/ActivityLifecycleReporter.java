/*
 * Forwards activity lifecycle events to a tracker: each callback first maps the activity through
 * the resolver, then hands the result to the tracker's report with the matching event or to its
 * update. Create and start only report, resume reports then updates, stop and destroy only update,
 * and pause and saved state do nothing.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

@Deprecated
public final class ActivityLifecycleReporter implements Application.ActivityLifecycleCallbacks {
    private final getSignerInstance tracker;
    private final sendAttributionRequest<Activity> resolver;

    public ActivityLifecycleReporter(getSignerInstance tracker, sendAttributionRequest<Activity> resolver) {
        this.tracker = tracker;
        this.resolver = resolver;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        this.tracker.report(this.resolver.resolve(activity), onResponseDataCallback.ON_CREATE);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        this.tracker.report(this.resolver.resolve(activity), onResponseDataCallback.ON_START);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        this.tracker.report(this.resolver.resolve(activity), onResponseDataCallback.ON_RESUME);
        // Resolves the activity a second time rather than reusing the first result, so the
        // resolver runs twice on every resume.
        this.tracker.update(this.resolver.resolve(activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        this.tracker.update(this.resolver.resolve(activity));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        this.tracker.update(this.resolver.resolve(activity));
    }
}
