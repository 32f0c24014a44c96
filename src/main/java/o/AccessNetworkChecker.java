package o;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.huawei.agconnect.credential.obs.w;
import com.huawei.agconnect.datastore.annotation.DefaultCrypto;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AccessNetworkChecker extends NetworkReadyNotifier {
    private final List<NetworkReadyNotifier.Listener> listeners = new CopyOnWriteArrayList<>();

    private Context context = w.a().b();

    @Override // o.NetworkReadyNotifier
    public final void addNetworkReadyListener(NetworkReadyNotifier.Listener listener) {
        boolean z;
        // The listener is stored in every case, even when it is not notified right away.
        this.listeners.add(listener);
        ApplicationInfo applicationInfo = PackageUtils.getApplicationInfo(this.context.getPackageManager(), this.context.getPackageName());
        // A missing meta-data key becomes the string "null" through String.valueOf, so it counts
        // as enabled. Only an explicit "false" makes the check read the stored enableAccessNetwork
        // setting. The stored setting defaults to the current value.
        if (applicationInfo.metaData != null && "false".equalsIgnoreCase(String.valueOf(applicationInfo.metaData.get("com.huawei.agconnect.AccessNetwork")))) {
            AccessNetworkSettings settings = AccessNetworkSettings.getInstance();
            SettingsStore store = SettingsStore.getInstance();
            if (AccessNetworkSettings.instance != null) {
                AccessNetworkSettings.instance.enabled = (Boolean) store.dataStore.get("AGConnectAccessNetwork", "enableAccessNetwork", Boolean.class, AccessNetworkSettings.instance.enabled, DefaultCrypto.class);
            }
            z = settings.enabled;
        } else {
            z = true;
        }
        if (z) {
            listener.onNetWorkReady();
        }
    }
}
