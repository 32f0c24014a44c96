/*
 * Turns application-wide activity lifecycle callbacks into reports for a LifecycleSink. Each
 * handled callback maps the activity to an ActivityRecord through the ActivityMapper. Pre-create,
 * pre-start and pre-resume then pass an explicit Lifecycle event with the record. Post-resume,
 * stop and destroy call update with the record alone, and the remaining callbacks do nothing. The
 * nested LatestActivityTracker is separate: it keeps a reference to the most recently started
 * activity and notifies an optional callback.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    private final ActivityMapper<Activity> mapper;
    private final LifecycleSink sink;

    public ActivityLifecycleTracker(LifecycleSink sink, ActivityMapper<Activity> mapper) {
        this.sink = sink;
        this.mapper = mapper;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Destroy, like stop and post-resume, passes no Lifecycle event; the sink receives only
        // the freshly mapped record.
        this.sink.update(this.mapper.map(activity));
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityPostCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityPostResumed(Activity activity) {
        ActivityRecord record = this.mapper.map(activity);
        this.sink.update(record);
    }

    @Override
    public final void onActivityPostStarted(Activity activity) {
    }

    @Override
    public final void onActivityPreCreated(Activity activity, Bundle bundle) {
        // Runs before the activity's own onCreate, so the sink hears ON_CREATE ahead of the
        // activity's setup code.
        this.sink.onEvent(this.mapper.map(activity), Lifecycle.Event.ON_CREATE);
    }

    @Override
    public final void onActivityPreResumed(Activity activity) {
        this.sink.onEvent(this.mapper.map(activity), Lifecycle.Event.ON_RESUME);
    }

    @Override
    public final void onActivityPreStarted(Activity activity) {
        this.sink.onEvent(this.mapper.map(activity), Lifecycle.Event.ON_START);
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        this.sink.update(this.mapper.map(activity));
    }

    /**
     * Remembers the latest started activity; callback is a public field and may stay null, in
     * which case starts are only recorded.
     */
    public static final class LatestActivityTracker implements android.app.Application.ActivityLifecycleCallbacks {
        private ActivityReference activityRef;
        public Function1<? super Activity, Unit> callback;

        @Override
        public final void onActivityCreated(Activity activity, Bundle bundle) {
            // Kotlin's parameter check throws a NullPointerException if activity is null; this and
            // the other overrides here do nothing beyond such checks.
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
            // Each start replaces the stored reference, so after A and then B start, only B is
            // held.
            this.activityRef = new ActivityReference(activity);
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
                activity2 = reference.activityRef.get();
            } else {
                activity2 = null;
            }
            // Compares by identity and clears only when the destroyed activity is the one last
            // started; destroying A after B has started leaves B's reference in place.
            if (activity2 == activity) {
                ActivityReference reference2 = this.activityRef;
                if (reference2 != null) {
                    reference2.activityRef.clear();
                }
            }
        }
    }
}
