package o;

import com.androidmapsextensions.GoogleMap;

/**
 * Told once a campaign map fragment's map is loaded.
 */
public interface MapReadyListener {
    void onMapLoaded(GoogleMap map);
}
