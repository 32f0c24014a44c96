/*
 * Keeps per-map marker bookkeeping: a target for each lazy marker, a lookup from created Google
 * Maps markers back to their LazyMarker, and an animation handler. It acts as the creation
 * listener, so the lookup is filled when a marker is actually added.
 */
package o;

import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

final class MarkerManager implements LazyMarker.OnMarkerCreatedListener {

  final MapAdapter map;
  /** Maps each lazy marker to its animation target. **/
  final Map<LazyMarker, MarkerTarget> markerTargets;
  final Map<Marker, LazyMarker> markerLookup;
  MarkerController helper;
  CollectionState collectionState = new CollectionState();
  PendingItems pending = new PendingItemList(new ArrayList<>());
  final MarkerAnimationHandler animationHandler;

  public MarkerManager(MapAdapter map) {
    collectionState.enabled = false;
    this.map = map;
    markerTargets = new HashMap<LazyMarker, MarkerTarget>();
    markerLookup = new HashMap<Marker, LazyMarker>();
    animationHandler = new MarkerAnimationHandler();
  }

  @Override
  public void onMarkerCreated(LazyMarker placeholder) {
    // The lookup is keyed by the real marker, which exists only after creation.
    markerLookup.put(placeholder.marker, placeholder);
  }
}
