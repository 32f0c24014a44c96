/*
 * A Map marked for Kotlin interop that adds getOrImplicitDefault, a lookup by key.
 */
package o;

import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

interface MapWithDefault<K, V> extends Map<K, V>, KMappedMarker {
    V getOrImplicitDefault(K key);
}
