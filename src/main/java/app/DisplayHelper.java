/*
 * Holds one shared instance whose getRealSize checks both arguments for null and then fills the
 * given point with the display's real size.
 */
package app;

import android.graphics.Point;
import android.view.Display;
import kotlin.jvm.internal.Intrinsics;

public final class DisplayHelper {
    public static final DisplayHelper INSTANCE;
    private DisplayHelper() {
        super();
    }

    public final void getRealSize(Display display, Point point) {
        Intrinsics.checkNotNullParameter(display, "");
        Intrinsics.checkNotNullParameter(point, "");
        display.getRealSize(point);
    }

    static {
        INSTANCE = new DisplayHelper();
    }
}
