/*
 * Reports whether the active network may incur data charges, using the platform check on API 16
 * and later and a network-type test before that.
 */
package common;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public final class NetworkUtils {

    public static boolean isMetered(ConnectivityManager connectivityManager) {
        if (Build.VERSION.SDK_INT >= 16) {
            return Api16Helper.isNetworkMetered(connectivityManager);
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null) {
            // No active network is treated as metered.
            return true;
        }
        // Wi-Fi, Bluetooth and Ethernet count as unmetered
        int type = activeNetworkInfo.getType();
        return (type == 1 || type == 7 || type == 9) ? false : true;
    }

    /**
     * Holds the API 16 call in its own class so it is referenced only on those versions.
     */
    static class Api16Helper {

        static boolean isNetworkMetered(ConnectivityManager connectivityManager) {
            return connectivityManager.isActiveNetworkMetered();
        }
    }
}
