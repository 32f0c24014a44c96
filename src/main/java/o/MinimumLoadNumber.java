/*
 * Single-constant enum whose load method gets a MinimumLoadSource by resolving a class at runtime
 * and reading its static field named write.
 */
package o;

import android.graphics.Color;
import android.view.ViewConfiguration;
import common.ClassResolver;

public enum MinimumLoadNumber {
    INSTANCE;

    public static MinimumLoadSource load() {
        try {
            int blue = Color.blue(0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // The resolver arguments come from platform calls at runtime. The field is read with a
            // null target, so it must be static, and any reflection failure propagates unchecked.
            return (MinimumLoadSource) ((Class) ClassResolver.resolve(blue + 16, 17 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)), (char) (android.os.Process.myPid() >> 22))).getField("write").get(null);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
