package o;

import androidx.lifecycle.Lifecycle;

public interface LifecycleSink {
    void update(ActivityRecord record);

    void onEvent(ActivityRecord record, Lifecycle.Event event);
}
