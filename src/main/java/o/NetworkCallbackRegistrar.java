/*
 * Registers a callback for the system's default network after checking both arguments for null.
 */
package o;

import android.net.ConnectivityManager;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkCallbackRegistrar {
    public static final void register(ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback networkCallback) {
        // Both checks throw before registration, so a null manager or callback never reaches the
        // system.
        Intrinsics.checkNotNullParameter(connectivityManager, "");
        Intrinsics.checkNotNullParameter(networkCallback, "");
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }
}
