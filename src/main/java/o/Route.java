/*
 * Target activity class with animation and flag fields, all zero until set; toString reports only
 * the activity.
 */
package o;

import android.app.Activity;

public final class Route {
    public Class<? extends Activity> activity;
    public int enterAnim;
    public int exitAnim;
    public int flags;

    public Route(Class<? extends Activity> cls) {
        this.activity = cls;
    }

    @Override
    public final String toString() {
        return "Route{activity=" + this.activity + '}';
    }
}
