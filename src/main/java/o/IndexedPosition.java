/*
 * Pairs a mutable int index with a map LatLng position that cannot be reassigned after
 * construction.
 */
package o;

import com.google.android.gms.maps.model.LatLng;

public final class IndexedPosition {
    public IndexedPosition(int i, LatLng latLng) {
        this.index = i;
        this.position = latLng;
    }

    public int index;

    private final LatLng position;
}
