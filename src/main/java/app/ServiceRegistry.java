/*
 * Resolves named services lazily from manifest meta-data and caches them. On first use,
 * MetadataLoader reads the meta-data of the TransportBackendDiscovery service entry and builds a
 * map from service name to factory class name. resolve returns a cached handle, or has the loader
 * instantiate the factory reflectively and create a handle from the application context, both
 * clocks and the name. Lookups run under the registry's lock, so each name's handle is created at
 * most once.
 */
package app;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;

import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

@KeepTarget
final class ServiceRegistry implements ServiceResolver {
    private final Map<String, ServiceHandle> services = new HashMap();
    private final MetadataLoader loader;
    private final ServiceContext context;

    static final class MetadataLoader {
        private final Context context;
        /**
         * This map is null until the first loadService call and is never rebuilt afterwards. It
         * has no lock of its own and relies on resolve's synchronisation.
         */
        private Map<String, String> serviceMap = null;

        MetadataLoader(Context context) {
            this.context = context;
        }

        final ServiceFactory loadService(String str) {
            MetadataLoader metadataLoader = this;
            if (metadataLoader.serviceMap == null) {
                Bundle readMetadata = MetadataLoader.readMetadata(metadataLoader.context);
                if (readMetadata == null) {
                    metadataLoader.serviceMap = Collections.emptyMap();
                } else {
                    // Each "backend:<class>" meta-data entry lists the service names that class provides.
                    metadataLoader.serviceMap = new HashMap();
                    Set<String> keys = readMetadata.keySet();
                    for (String str2 : keys) {
                        Object obj = readMetadata.get(str2);
                        // Values that are not strings, and keys without the "backend:" prefix, are
                        // ignored.
                        if ((obj instanceof String) && str2.startsWith("backend:")) {
                            // The limit of -1 keeps trailing empty pieces, which the isEmpty test
                            // then skips. For example, key "backend:Foo" with value " a, b," maps
                            // a and b to Foo.
                            String[] split = ((String) obj).split(",", -1);
                            // 8 is the length of "backend:", so what remains is the factory class
                            // name.
                            String substring = str2.substring(8);
                            for (String trim : split) {
                                String trim2 = trim.trim();
                                if (!trim2.isEmpty()) {
                                    // If two entries list the same service name, the one processed
                                    // later wins.
                                    metadataLoader.serviceMap.put(trim2, substring);
                                }
                            }
                        }
                    }
                }
            }
            str = (String) metadataLoader.serviceMap.get(str);
            if (str == null) {
                return null;
            }
            try {
                // The class needs a no-argument constructor accessible from here. A class that is
                // not a ServiceFactory makes asSubclass throw ClassCastException, which is not
                // among the exceptions caught below.
                return (ServiceFactory) Class.forName(str).asSubclass(ServiceFactory.class).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            } catch (ClassNotFoundException | IllegalAccessException | InstantiationException | NoSuchMethodException | InvocationTargetException e) {
                // A load or construction failure is reported as null, just like an unknown name.
                return null;
            }
        }

        private static Bundle readMetadata(Context context) {
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    return null;
                }
                // Meta-data is taken from the TransportBackendDiscovery service declared for this
                // package.
                ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
                if (serviceInfo == null) {
                    return null;
                }
                return serviceInfo.metaData;
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
    }

    private ServiceRegistry(MetadataLoader metadataLoader, ServiceContext serviceContext) {
        loader = metadataLoader;
        context = serviceContext;
    }

    @RegistryConstructor
    ServiceRegistry(Context context, ServiceContext serviceContext) {
        this(new MetadataLoader(context), serviceContext);
    }

    @Override
    public final ServiceHandle resolve(String str) {
        ServiceHandle serviceHandle;
        ServiceRegistry serviceRegistry = this;
        synchronized (serviceRegistry) {
            // containsKey is used rather than a null test, so a null handle stored from a factory
            // is returned without retrying. A factory that failed to load is not cached and is
            // retried on each call.
            if (serviceRegistry.services.containsKey(str)) {
                serviceHandle = (ServiceHandle) serviceRegistry.services.get(str);
            } else {
                ServiceFactory loadService = serviceRegistry.loader.loadService(str);
                if (loadService == null) {
                    serviceHandle = null;
                } else {
                    ServiceHandle create = loadService.create(new ServiceArgs(serviceRegistry.context.applicationContext, serviceRegistry.context.primaryClock, serviceRegistry.context.secondaryClock, str));
                    serviceRegistry.services.put(str, create);
                    serviceHandle = create;
                }
            }
        }
        return serviceHandle;
    }
}
