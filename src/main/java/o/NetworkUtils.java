/*
 * Static helpers that wrap ConnectivityManager and NetworkCapabilities calls, rejecting a null
 * manager, callback or capabilities object first.
 */
package o;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkUtils
{
    public static final void unregisterCallback(final ConnectivityManager connectivityManager, final ConnectivityManager.NetworkCallback networkCallback) {
        Intrinsics.checkNotNullParameter(connectivityManager, "");
        Intrinsics.checkNotNullParameter(networkCallback, "");
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }
    
    /**
     * The network itself is not checked; the platform returns null for a network it does not know.
     */
    public static final NetworkCapabilities getNetworkCapabilities(final ConnectivityManager connectivityManager, final Network network) {
        Intrinsics.checkNotNullParameter(connectivityManager, "");
        return connectivityManager.getNetworkCapabilities(network);
    }
    
    /**
     * Needs a non-null capabilities object, so a result from getNetworkCapabilities must be
     * null-checked before it is passed here.
     */
    public static final boolean hasCapability(final NetworkCapabilities networkCapabilities, final int capability) {
        Intrinsics.checkNotNullParameter(networkCapabilities, "");
        return networkCapabilities.hasCapability(capability);
    }
}
