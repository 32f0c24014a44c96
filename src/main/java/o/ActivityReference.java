/*
 * Holds an activity only weakly, so this holder alone does not keep it from garbage collection.
 */
package o;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class ActivityReference {
    public WeakReference<Activity> activityRef;

    public ActivityReference() {
    }

    public ActivityReference(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }
}
