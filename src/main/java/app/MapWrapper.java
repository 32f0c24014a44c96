/*
 * Declares the map operations the app relies on: reading and moving the camera, adding, selecting
 * and clearing markers, and registering listeners. It uses androidmapsextensions marker types and
 * Google Maps SDK camera types. The nested interfaces define the callbacks that the setters
 * accept.
 */
package app;

import com.androidmapsextensions.Marker;
import com.androidmapsextensions.MarkerOptions;

import android.view.View;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;

public interface MapWrapper {

    public interface MapFeature {
    }

    CameraPosition getCameraPosition();

    void setOnMapClickListener(com.androidmapsextensions.GoogleMap.OnMapClickListener mapClickListener);

    Marker getSelectedMarker();

    void setInfoWindowAdapter(InfoWindowAdapter infoWindowAdapter);

    Marker addMarker(MarkerOptions markerOptions);

    void animateCamera(CameraUpdate cameraUpdate);

    void moveCamera(CameraUpdate cameraUpdate);

    void setOnInfoWindowClickListener(InfoWindowClickListener infoWindowClickListener);

    void setOnMarkerClickListener(MarkerClickListener markerClickListener);

    void clear();

    void setOnCameraChangeListener(CameraChangeListener cameraChangeListener);

    /**
     * Extends the SDK camera-change listener, so one implementation can be passed directly to a
     * GoogleMap.
     */
    public interface CameraChangeListener extends GoogleMap.OnCameraChangeListener {
        @Override // com.google.android.gms.maps.GoogleMap.OnCameraChangeListener
        void onCameraChange(CameraPosition cameraPosition);
    }

    public interface MarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface InfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    /**
     * getInfoWindow takes no marker, unlike getInfoContents.
     */
    public interface InfoWindowAdapter {
        View getInfoContents(Marker marker);

        View getInfoWindow();
    }
}
