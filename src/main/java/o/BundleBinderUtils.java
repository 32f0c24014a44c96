/*
 * Static helper that stores a binder in a Bundle under a key. It checks only the bundle and the
 * key for null, so the binder itself may be null.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import kotlin.jvm.internal.Intrinsics;

final class BundleBinderUtils {
    public static final BundleBinderUtils INSTANCE = new BundleBinderUtils();

    private BundleBinderUtils() {
    }

    public static final void putBinder(Bundle bundle, String str, IBinder iBinder) {
        Intrinsics.checkNotNullParameter(bundle, "");
        Intrinsics.checkNotNullParameter(str, "");
        bundle.putBinder(str, iBinder);
    }
}
