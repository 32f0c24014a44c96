/*
 * Wraps android.view.Gravity so that placement honours layout direction on API 17 and later, and
 * falls back to the direction-less calls below that.
 */
package o;

import android.graphics.Rect;
import android.os.Build;
import android.view.Gravity;

public final class GravityCompat {
    static class Api17Impl {
        static void apply(int i, int i2, int i3, Rect rect, Rect rect2, int i4) {
            Gravity.apply(i, i2, i3, rect, rect2, i4);
        }
    }

    public static void apply(int i, int i2, int i3, Rect rect, Rect rect2, int i4) {
        if (Build.VERSION.SDK_INT >= 17) {
            Api17Impl.apply(i, i2, i3, rect, rect2, i4);
        } else {
            // This overload has no direction argument, so i4 is dropped.
            Gravity.apply(i, i2, i3, rect, rect2);
        }
    }

    public static int getAbsoluteGravity(int i, int i2) {
        // -8388609 equals ~0x800000, so below API 17 only that one bit is cleared and all other
        // bits are kept.
        return Build.VERSION.SDK_INT >= 17 ? Gravity.getAbsoluteGravity(i, i2) : i & (-8388609);
    }
}
