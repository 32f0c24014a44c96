/*
 * Reads the meta-data of the ServiceDiscovery service component from the app manifest and turns
 * entries marked as service registrars into class names ordered by priority. listServiceNames
 * drives this through readMetaData, and instantiate creates a ServiceProvider from one such name.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.huawei.agconnect.core.ServiceDiscovery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ServiceMetaDataReader {

    /**
     * Priority given to registrar entries whose key carries no explicit priority.
     */
    private static final int MAX_PRIORITY = 1000;

    final Context context;

    ServiceMetaDataReader(Context context) {
        this.context = context;
    }

    /**
     * Returns null when there is no PackageManager, when the component is not found, or when it
     * declares no meta-data.
     */
    private Bundle readMetaData() {
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return null;
        }
        ServiceInfo serviceInfo;
        try {
            serviceInfo = packageManager.getServiceInfo(
                    new ComponentName(context, ServiceDiscovery.class), PackageManager.GET_META_DATA);
            if (serviceInfo != null) {
                return serviceInfo.metaData;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.getLocalizedMessage();
        }
        return null;
    }

    /**
     * Returns null when the class is missing, is not a ServiceProvider, or cannot be created
     * through its no-argument constructor.
     */
    static <T extends ServiceProvider> T instantiate(String className) {
        T obj = null;
        try {
            Class<T> clz = (Class<T>) Class.forName(className);
            // The cast above is unchecked, so this test is what keeps a class that is not a
            // ServiceProvider from being created.
            if (ServiceProvider.class.isAssignableFrom(clz)) {
                obj = clz.newInstance();
            }
        } catch (ClassNotFoundException ignored) {
            ignored.getMessage();
        } catch (InstantiationException | IllegalAccessException ignored) {
            ignored.getLocalizedMessage();
        }
        return obj;
    }

    final List<String> listServiceNames() {
        List<String> serviceNames = new ArrayList<>();
        Bundle bundle = readMetaData();
        if (bundle == null) {
            return serviceNames;
        }
        Map<String, Integer> components = new HashMap<>(10);
        Set<String> keys = bundle.keySet();
        // Keys have the form className or className:priority. Only entries whose string value
        // equals the registrar marker count, and keys with more than one colon or a non-numeric
        // priority are dropped.
        for (String key : keys) {
            String value = bundle.getString(key);
            if ("com.huawei.agconnect.core.ServiceRegistrar".equals(value)) {
                String[] nameAndPriority = key.split(":");
                int len = nameAndPriority.length;
                if (len == 2) {
                    try {
                        components.put(nameAndPriority[0], Integer.valueOf(nameAndPriority[1]));
                    } catch (NumberFormatException ignored) {
                        ignored.getMessage();
                    }
                } else if (len == 1) {
                    components.put(nameAndPriority[0], MAX_PRIORITY);
                }
            }
        }
        List<Map.Entry<String, Integer>> componentList = new ArrayList<>(components.entrySet());
        // Ascending order puts lower numbers first. Example: keys a.B:10 and c.D give priorities
        // 10 and 1000, so the list is [a.B, c.D]. Equal priorities keep the map's iteration order.
        Collections.sort(componentList, new PriorityComparator());
        for (Map.Entry<String, Integer> entry : componentList) {
            serviceNames.add(entry.getKey());
        }
        return serviceNames;
    }

    /**
     * Orders map entries by their integer value, smallest first.
     */
    static final class PriorityComparator implements Serializable, Comparator {
        @Override
        public final int compare(Object obj, Object obj2) {
            Map.Entry<String, Integer> first = (Map.Entry) obj;
            Map.Entry<String, Integer> second = (Map.Entry) obj2;
            return first.getValue().intValue() - second.getValue().intValue();
        }
    }
}
