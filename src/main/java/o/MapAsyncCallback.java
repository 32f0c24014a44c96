package o;

import com.androidmapsextensions.impl.ExtendedMapFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

/**
 * Told when a map view has its map: keeps the map, wrapped by the maps extensions, in the loader
 * and hands it on.
 */
public final class MapAsyncCallback implements OnMapReadyCallback {
    private final MapLoader loader;
    private final MapReadyListener listener;

    public MapAsyncCallback(MapLoader loader, MapReadyListener listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        loader.map = ExtendedMapFactory.create(googleMap, loader.mapView.getContext());
        listener.onMapLoaded(loader.map);
    }
}
