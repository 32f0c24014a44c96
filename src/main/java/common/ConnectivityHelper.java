/*
 * Returns the manager's active network after a Kotlin non-null check that throws on a null
 * manager.
 */
package common;

import android.net.ConnectivityManager;
import android.net.Network;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectivityHelper {
    public static final Network getActiveNetwork(ConnectivityManager connectivityManager) {
        Intrinsics.checkNotNullParameter(connectivityManager, "");
        return connectivityManager.getActiveNetwork();
    }
}
