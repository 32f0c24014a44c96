package o;

import android.app.Activity;
import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tracks the most recently started activity and reports each start to the optional callback.
 */
public final class LatestActivityTracker implements android.app.Application.ActivityLifecycleCallbacks {
    private ActivityReference activityRef;
    public Function1<? super Activity, Unit> callback;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "");
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "");
        Intrinsics.checkNotNullParameter(bundle, "");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "");
        // Each start replaces the reference, so it always points at the latest started activity.
        this.activityRef = new ActivityReference(activity);
        // callback may be null. The start is still recorded.
        Function1<? super Activity, Unit> function = this.callback;
        if (function != null) {
            function.invoke(activity);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Activity activity2;
        Intrinsics.checkNotNullParameter(activity, "");
        ActivityReference reference = this.activityRef;
        if (reference != null) {
            activity2 = (Activity) reference.reference.get();
        } else {
            activity2 = null;
        }
        // Clear only when the destroyed activity is the tracked one. Destroying an older activity
        // leaves a newer reference intact.
        if (activity2 == activity) {
            ActivityReference reference2 = this.activityRef;
            if (reference2 != null) {
                reference2.reference.clear();
            }
        }
    }
}
