/*
 * Pairs a map adapter with an initially empty map keyed by Polygon.
 */
package o;

import com.google.android.gms.maps.model.Polygon;

import java.util.HashMap;
import java.util.Map;

final class PolygonHolder {

  private final MapAdapter map;
  final Map<Polygon, Object> polygons;

  public PolygonHolder(MapAdapter map) {
    this.map = map;
    polygons = new HashMap<Polygon, Object>();
  }
}
