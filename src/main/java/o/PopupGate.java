package o;

import android.app.Activity;

/**
 * Whether a screen may show a popup now: not while it is closing.
 */
public final class PopupGate {
    private PopupGate() {
    }

    public static boolean shouldShow(Activity activity) {
        return !activity.isFinishing();
    }
}
