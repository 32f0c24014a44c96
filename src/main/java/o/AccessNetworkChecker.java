/*
 * Registers a network-ready listener in a copy-on-write list and notifies it at once, unless the
 * app's manifest metadata turns access-network off. In that case the persisted setting decides
 * whether the listener is called.
 */
package o;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.huawei.agconnect.credential.obs.w;
import com.huawei.agconnect.datastore.annotation.DefaultCrypto;

import core.NetworkReadyHelper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AccessNetworkChecker extends NetworkReadyHelper {
    private final List<NetworkReadyHelper.NetworkReadyListener> listeners = new CopyOnWriteArrayList<>();

    private Context context = w.a().b();

    @Override // core.NetworkReadyHelper
    public final void register(NetworkReadyHelper.NetworkReadyListener listener) {
        boolean z;
        this.listeners.add(listener);
        ApplicationInfo applicationInfo = PackageUtils.getApplicationInfo(this.context.getPackageManager(), this.context.getPackageName());
        // Only metadata whose value reads "false", in any case, disables the default; a missing
        // key or any other value notifies the listener.
        if (applicationInfo.metaData != null && "false".equalsIgnoreCase(String.valueOf(applicationInfo.metaData.get("com.huawei.agconnect.AccessNetwork")))) {
            AccessNetworkSettings settings = AccessNetworkSettings.getInstance();
            SettingsStore store = SettingsStore.getInstance();
            if (AccessNetworkSettings.INSTANCE != null) {
                // Reloads the stored flag into the singleton, keeping its current value as the
                // default when nothing is stored.
                AccessNetworkSettings.INSTANCE.enableAccessNetwork = store.dataStore.get("AGConnectAccessNetwork", "enableAccessNetwork", Boolean.class, AccessNetworkSettings.INSTANCE.enableAccessNetwork, DefaultCrypto.class);
            }
            z = settings.enableAccessNetwork;
        } else {
            z = true;
        }
        if (z) {
            listener.onNetWorkReady();
        }
    }
}
