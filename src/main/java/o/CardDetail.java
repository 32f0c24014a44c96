package o;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Marker interface that adds no members to KMappedMarker.
 */
public interface CardDetail extends KMappedMarker {
}
