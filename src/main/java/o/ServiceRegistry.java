/*
 * Holds service providers keyed by name, and LinkedHashMap keeps them in insertion order.
 */
package o;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ServiceRegistry {
    public final Map<String, DaggerProvider<RegisteredService>> registry = new LinkedHashMap();
}
