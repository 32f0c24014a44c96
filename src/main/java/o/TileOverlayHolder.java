/*
 * Pairs a map adapter with an initially empty map keyed by TileOverlay.
 */
package o;

import com.google.android.gms.maps.model.TileOverlay;

import java.util.HashMap;
import java.util.Map;

final class TileOverlayHolder {

  private final MapAdapter map;
  final Map<TileOverlay, Object> tileOverlays;

  public TileOverlayHolder(MapAdapter map) {
    this.map = map;
    tileOverlays = new HashMap<TileOverlay, Object>();
  }
}
