/*
 * Lets a PendingTask go ahead only when the device's active network is connected or connecting. In
 * that case it calls the task's write and then TaskDispatcher.write. It returns false in every
 * case.
 */
package o;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkTaskInterceptor implements TaskInterceptor
{
    @Override
    public final boolean write(final PendingTask task) {
        final NetworkInfo activeNetworkInfo = ((ConnectivityManager)AppEnvironment.getInstance().getContext().getSystemService("connectivity")).getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()) {
            task.write();
            TaskDispatcher.write();
        }
        return false;
    }
}
