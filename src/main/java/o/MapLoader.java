package o;

import com.androidmapsextensions.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

/**
 * Holds a map view and, once loaded, its map with the marker clustering of the maps extensions.
 */
public final class MapLoader {
    public final SupportMapFragment mapView;
    public GoogleMap map;

    public MapLoader(SupportMapFragment mapView) {
        this.mapView = mapView;
    }
}
