/*
 * Reads and writes the start and end margins of ViewGroup.MarginLayoutParams across API levels. On
 * API 17 and later each method calls the platform's relative-margin methods through the nested
 * Api17Impl. Below API 17 start maps to leftMargin and end to rightMargin, so right-to-left
 * layouts are not mirrored on old devices.
 */
package o;

import android.os.Build;
import android.view.ViewGroup;

public final class MarginCompat {
    /**
     * Keeps the calls to methods that exist only from API 17 in their own class, so older runtimes
     * never resolve them unless the version check passes.
     */
    static class Api17Impl {
        static int getMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams) {
            return marginLayoutParams.getMarginEnd();
        }

        static int getMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams) {
            return marginLayoutParams.getMarginStart();
        }

        static void setMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
            marginLayoutParams.setMarginEnd(i);
        }

        static void setMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
            marginLayoutParams.setMarginStart(i);
        }
    }

    public static int getMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams) {
        // Example: on an API 16 device with leftMargin 8 and rightMargin 16, this returns 16 in
        // any layout direction.
        return Build.VERSION.SDK_INT >= 17 ? Api17Impl.getMarginEnd(marginLayoutParams) : marginLayoutParams.rightMargin;
    }

    public static int getMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams) {
        return Build.VERSION.SDK_INT >= 17 ? Api17Impl.getMarginStart(marginLayoutParams) : marginLayoutParams.leftMargin;
    }

    public static void setMarginEnd(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
        if (Build.VERSION.SDK_INT >= 17) {
            Api17Impl.setMarginEnd(marginLayoutParams, i);
        } else {
            marginLayoutParams.rightMargin = i;
        }
    }

    /**
     * Below API 17, setting start writes leftMargin directly and leaves rightMargin untouched.
     */
    public static void setMarginStart(ViewGroup.MarginLayoutParams marginLayoutParams, int i) {
        if (Build.VERSION.SDK_INT >= 17) {
            Api17Impl.setMarginStart(marginLayoutParams, i);
        } else {
            marginLayoutParams.leftMargin = i;
        }
    }
}
