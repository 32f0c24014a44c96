/*
 * Plain holder that pairs a default placeholder string with a mutable list of map points, which
 * starts empty.
 */
package o;

import java.util.ArrayList;
import java.util.List;
import com.google.android.gms.maps.model.LatLng;

public final class PlaceholderInfo {
    String placeholder = "XXX-XXX-XXX";
    List<LatLng> points = new ArrayList<>();
}
