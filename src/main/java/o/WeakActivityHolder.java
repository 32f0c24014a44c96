/*
 * Holds an Activity through a weak reference so the activity can still be collected. The
 * no-argument constructor goes through the byte overload to build an empty reference.
 */
package o;

import android.app.Activity;

import java.lang.ref.WeakReference;

public final class WeakActivityHolder {
    public WeakReference<Activity> activity;

    private WeakActivityHolder(byte unused) {
        this((Activity) null);
    }

    public WeakActivityHolder(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public WeakActivityHolder() {
        this((byte) 0);
    }
}
