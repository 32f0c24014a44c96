/*
 * Keeps one process-wide map from names to providers, each of which turns a ProviderSkeleton into
 * a string.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public final class ProviderRegistry {

    private static final Map<String, Provider> providers = new HashMap<>();

    /**
     * Returns the live map, so changes made by callers change the registry.
     */
    public static Map<String, Provider> getProviders() {
        return providers;
    }

    public static void register(String name, Provider provider) {
        // A repeated name replaces the earlier provider.
        providers.put(name, provider);
    }

    public interface Provider {
        String create(ProviderSkeleton skeleton);
    }
}
