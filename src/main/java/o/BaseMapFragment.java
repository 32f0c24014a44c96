/*
 * Hosts a map inside a child fragment and hands subclasses a ready GoogleMap. onViewCreated adds a
 * MapFragmentHost to the map container once, and onResume and onPause pass lifecycle calls on to
 * it. onResume also obtains the map, either at once from the host's loader or through an async
 * callback, stores it in map and then calls onMapReady.
 */
package o;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.androidmapsextensions.GoogleMap;

public abstract class BaseMapFragment extends Fragment {
    private MapFragmentHost mapFragment;
    public GoogleMap map;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentManager fragmentManager = getChildFragmentManager();
        // Looking the child up first means a recreated view reuses the host that the child
        // fragment manager restored, rather than adding a second one.
        mapFragment = (MapFragmentHost) fragmentManager.findFragmentById(com.solrotro.bonusapp.R.id.map_container);
        if (mapFragment == null) {
            mapFragment = MapFragmentHost.newInstance();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(com.solrotro.bonusapp.R.id.map_container, mapFragment, null);
            transaction.commit();
        }
    }

    protected abstract void onMapReady();

    @Override
    public void onResume() {
        super.onResume();
        if (mapFragment != null) {
            mapFragment.onResume();
        }
        // Once map is set, later resumes skip loading and do not call onMapReady again.
        if (this.map == null) {
            MapReadyListener listener = new MapReadyListener() {
                @Override
                public final void onMapLoaded(GoogleMap controller) {
                    map = controller;
                    BaseMapFragment.this.onMapReady();
                }
            };
            MapLoader loader = mapFragment.loader;
            GoogleMap loadedMap = loader.map;
            // If the loader already holds a map, the listener runs synchronously and no async
            // request is made.
            if (loadedMap != null) {
                listener.onMapLoaded(loadedMap);
                return;
            }
            loader.mapView.getMapAsync(new MapAsyncCallback(loader, listener));
        }
    }

    @Override
    public void onPause() {
        if (mapFragment != null) {
            mapFragment.onPause();
        }
        super.onPause();
    }
}
