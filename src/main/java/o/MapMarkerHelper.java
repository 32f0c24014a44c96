/*
 * Adds a single marker to a clustering-capable map.
 */
package o;

import com.androidmapsextensions.GoogleMap;
import com.androidmapsextensions.MarkerOptions;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

public final class MapMarkerHelper {
    /**
     * Does nothing when the map is null. Position, title, snippet and icon are set on the wrapped
     * options in real, while data attaches obj to the marker.
     */
    public static void addMarker(GoogleMap markers, LatLng latLng, String str, String str2, BitmapDescriptor bitmapDescriptor, Object obj) {
        if (markers != null) {
            MarkerOptions item = new MarkerOptions();
            item.real.position(latLng);
            item.real.title(str);
            item.real.snippet(str2);
            item.real.icon(bitmapDescriptor);
            item.data(obj);
            markers.addMarker(item);
        }
    }
}
