package o;

import androidx.lifecycle.Lifecycle;

/**
 * Written for o.ActivityLifecycleTracker (no file held it): told of each activity record and its lifecycle
 * events.
 */
public interface LifecycleSink {
    void update(ActivityRecord record);

    void onEvent(ActivityRecord record, Lifecycle.Event event);
}
