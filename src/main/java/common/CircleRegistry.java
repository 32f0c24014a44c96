/*
 * Keeps a map from Google Maps Circle objects to associated values for one MapDelegate;
 * DelegatingMarkerMap empties it on clear.
 */
package common;

import com.google.android.gms.maps.model.Circle;

import java.util.HashMap;
import java.util.Map;

final class CircleRegistry {
    private final MapDelegate googleMap;
    final Map<Circle, Object> circles;

    public CircleRegistry(MapDelegate googleMap) {
        this.googleMap = googleMap;
        this.circles = new HashMap();
    }
}
