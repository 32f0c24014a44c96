package o;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;

public final class MapMarkerHelper {
    /**
     * Does nothing when markers is null; otherwise adds one item with these options and obj as its
     * tag.
     */
    public static void addMarker(MarkerCollection markers, LatLng latLng, String str, String str2, BitmapDescriptor bitmapDescriptor, Object obj) {
        if (markers != null) {
            MarkerItem item = new MarkerItem();
            item.options.position(latLng);
            item.options.title(str);
            item.options.snippet(str2);
            item.options.icon(bitmapDescriptor);
            item.tag = obj;
            markers.add(item);
        }
    }
}
