package o;

import com.google.android.gms.maps.SupportMapFragment;

/**
 * The map view of a campaign map fragment (BaseMapFragment adds it as a child); its loader keeps
 * the map once the view has it.
 */
public final class MapFragmentHost extends SupportMapFragment {
    public final MapLoader loader = new MapLoader(this);

    public static MapFragmentHost newInstance() {
        return new MapFragmentHost();
    }
}
