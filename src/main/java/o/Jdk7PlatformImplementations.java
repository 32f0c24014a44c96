/*
 * Attaches a suppressed exception with Throwable.addSuppressed when the platform SDK level is 19
 * or higher, or unknown. Otherwise it defers to the base implementation.
 */
package o;

import kotlin.internal.PlatformImplementations;
import kotlin.jvm.internal.Intrinsics;

public class Jdk7PlatformImplementations extends PlatformImplementations {
    @Override
    public void addSuppressed(Throwable th, Throwable th2) {
        Intrinsics.checkNotNullParameter(th, "");
        Intrinsics.checkNotNullParameter(th2, "");
        Integer num = SdkVersionHolder.SDK_INT;
        // A null level counts as supported, so the direct call is used; a level of 18 falls back
        // to super.
        boolean supported = num == null || num.intValue() >= 19;
        if (supported) {
            th.addSuppressed(th2);
            return;
        }
        super.addSuppressed(th, th2);
    }

    static final class SdkVersionHolder {
        public static final SdkVersionHolder INSTANCE = new SdkVersionHolder();
        public static final Integer SDK_INT;

        // Platform SDK level read reflectively; null when unavailable or not positive.
        static {
            Integer num;
            try {
                // Build.VERSION is read by reflection, so the class still loads where no Android
                // classes exist. In that case the catch yields null.
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
                if (obj instanceof Integer) {
                    num = (Integer) obj;
                } else {
                    num = null;
                }
            } catch (Throwable unused) {
                num = null;
            }
            // A zero or negative level is also turned into null, and so it is treated like a
            // missing platform.
            SDK_INT = num != null && num.intValue() > 0 ? num : null;
        }

        private SdkVersionHolder() {
        }
    }
}
