package o;

import android.app.Activity;

public final class Checks {
    public static final Checks INSTANCE = new Checks();

    /**
     * Activity.isInMultiWindowMode exists only from API level 24.
     */
    public final boolean isInMultiWindow(Activity activity) {
        NullChecks.checkNotNullParameter(activity, "");
        return activity.isInMultiWindowMode();
    }

    private Checks() {
    }
}
