/*
 * Singleton helper that reports whether an activity is in multi-window mode, rejecting a null
 * activity before asking it.
 */
package o;

import android.app.Activity;
import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    public static final Checks INSTANCE = new Checks();

    public final boolean isInMultiWindow(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "");
        return activity.isInMultiWindowMode();
    }

    private Checks() {
    }
}
