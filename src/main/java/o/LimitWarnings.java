package o;

import android.util.Log;

/**
 * The warning BoundedAttributeMap gives when a new key is dropped because the map is full.
 */
final class LimitWarnings {
    private LimitWarnings() {
    }

    static void warnLimitReached() {
        Log.w("BoundedAttributeMap", "Ignored a new key: the maximum number of keys is reached.");
    }
}
