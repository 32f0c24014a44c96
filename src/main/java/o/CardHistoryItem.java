package o;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Declares no members of its own beyond KMappedMarker.
 */
public interface CardHistoryItem extends KMappedMarker {
}
