/*
 * Pairs a map adapter with an initially empty map keyed by Polyline.
 */
package o;

import com.google.android.gms.maps.model.Polyline;

import java.util.HashMap;
import java.util.Map;

final class PolylineHolder {

  private final MapAdapter map;
  final Map<Polyline, Object> polylines;

  public PolylineHolder(MapAdapter map) {
    this.map = map;
    polylines = new HashMap<Polyline, Object>();
  }
}
