package o;

import java.util.Map;

interface MapWithDefault<K, V> extends Map<K, V>, KMappedMarker {
    /**
     * Behaviour for a missing key is left to each implementation.
     */
    V getOrImplicitDefault(K key);
}
