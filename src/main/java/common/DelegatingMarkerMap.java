/*
 * Adapts a MapDelegate around a Google Map to the MarkerMap interface, so callers deal with
 * MapMarker objects rather than the map's own Marker objects. Markers live in a MarkerRegistry
 * that maps each DeferredMarker to its ManagedMarker and reports visibility, position and
 * cluster-group changes to a replaceable clustering strategy; polylines, polygons, circles and
 * overlays sit in their own registries on the same MapDelegate. The constructor installs the
 * info-window, camera and drag handlers, and the click handlers are installed only when their
 * setters run. Each handler translates the map's Marker back to a MapMarker before calling the
 * caller's listener.
 */
package common;

import android.content.Context;
import android.view.View;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;

public final class DelegatingMarkerMap implements MarkerMap {
    /**
     * Equality, hash code and text form all come from this delegate alone, so two wrappers of the
     * same delegate compare equal.
     */
    private MapDelegate googleMap;
    /**
     * Read on each info-window request; while it is null, both InfoWindowHandler methods return
     * null.
     */
    MarkerMap.InfoWindowAdapter infoWindowAdapter;
    /**
     * Optional; the clustering strategy hears about camera changes whether or not this is set.
     */
    MarkerMap.OnCameraChangeListener cameraChangeListener;
    /**
     * Optional; it is called only after the registry and animator have been updated for the drag
     * event.
     */
    MarkerMap.OnMarkerDragListener markerDragListener;
    private Context context;
    private GroundOverlayRegistry groundOverlayRegistry;
    /**
     * The inner handlers read this at event time, so a strategy swapped in by setClustering also
     * applies to later map events.
     */
    MarkerRegistry state;
    private PolygonRegistry polygonRegistry;
    private PolylineRegistry polylineRegistry;
    private TileOverlayRegistry tileOverlayRegistry;
    private CircleRegistry circleRegistry;

    /**
     * Answers the map's info-window requests with views from the caller's
     * MarkerMap.InfoWindowAdapter.
     */
    final class InfoWindowHandler implements GoogleMap.InfoWindowAdapter {
        private InfoWindowHandler() {
        }

        InfoWindowHandler(byte b) {
            this();
        }

        @Override
        public final View getInfoWindow(Marker marker) {
            // The clustering strategy is asked first. If it returns null, the Marker is mapped to
            // its DeferredMarker and then to the ManagedMarker, and the result may still be null.
            MarkerRegistry markerRegistry = DelegatingMarkerMap.this.state;
            MapMarker mapMarker = markerRegistry.clusteringStrategy.findMarker(marker);
            if (mapMarker == null) {
                mapMarker = markerRegistry.markers.get(markerRegistry.deferredMarkers.get(marker));
            }
            // Recorded even when no adapter is set, so getMarkerShowingInfoWindow can report it
            // later.
            DelegatingMarkerMap.this.state.markerShowingInfoWindow = mapMarker;
            if (DelegatingMarkerMap.this.infoWindowAdapter != null) {
                // The adapter's getInfoWindow receives no marker; the marker is available through
                // getMarkerShowingInfoWindow, which was set just above.
                return DelegatingMarkerMap.this.infoWindowAdapter.getInfoWindow();
            }
            return null;
        }

        @Override
        public final View getInfoContents(Marker marker) {
            // Unlike getInfoWindow, this does not update markerShowingInfoWindow; the marker goes
            // to the adapter directly.
            if (DelegatingMarkerMap.this.infoWindowAdapter == null) {
                return null;
            }
            MarkerMap.InfoWindowAdapter adapter = DelegatingMarkerMap.this.infoWindowAdapter;
            MarkerRegistry markerRegistry = DelegatingMarkerMap.this.state;
            MapMarker mapMarker = markerRegistry.clusteringStrategy.findMarker(marker);
            if (mapMarker == null) {
                mapMarker = markerRegistry.markers.get(markerRegistry.deferredMarkers.get(marker));
            }
            return adapter.getInfoContents(mapMarker);
        }
    }

    final class CameraChangeHandler implements GoogleMap.OnCameraChangeListener {
        private CameraChangeHandler() {
        }

        CameraChangeHandler(byte b) {
            this();
        }

        @Override
        public final void onCameraChange(CameraPosition cameraPosition) {
            // The clustering strategy is notified before the caller's listener.
            DelegatingMarkerMap.this.state.clusteringStrategy.onCameraChange(cameraPosition);
            if (DelegatingMarkerMap.this.cameraChangeListener != null) {
                DelegatingMarkerMap.this.cameraChangeListener.onCameraChange(cameraPosition);
            }
        }
    }

    final class InfoWindowClickHandler implements GoogleMap.OnInfoWindowClickListener {
        private final MarkerMap.OnInfoWindowClickListener listener;

        public InfoWindowClickHandler(MarkerMap.OnInfoWindowClickListener listener) {
            this.listener = listener;
        }

        @Override
        public final void onInfoWindowClick(Marker marker) {
            MarkerMap.OnInfoWindowClickListener clickListener = this.listener;
            MarkerRegistry markerRegistry = DelegatingMarkerMap.this.state;
            MapMarker mapMarker = markerRegistry.clusteringStrategy.findMarker(marker);
            if (mapMarker == null) {
                mapMarker = markerRegistry.markers.get(markerRegistry.deferredMarkers.get(marker));
            }
            // Uses the same two-step lookup as the info-window handler, so the listener may
            // receive null when neither lookup finds the marker.
            clickListener.onInfoWindowClick(mapMarker);
        }
    }

    final class MarkerClickHandler implements GoogleMap.OnMarkerClickListener {
        private final MarkerMap.OnMarkerClickListener listener;

        public MarkerClickHandler(MarkerMap.OnMarkerClickListener listener) {
            this.listener = listener;
        }

        @Override
        public final boolean onMarkerClick(Marker marker) {
            MarkerMap.OnMarkerClickListener clickListener = this.listener;
            MarkerRegistry markerRegistry = DelegatingMarkerMap.this.state;
            MapMarker mapMarker = markerRegistry.clusteringStrategy.findMarker(marker);
            if (mapMarker == null) {
                mapMarker = markerRegistry.markers.get(markerRegistry.deferredMarkers.get(marker));
            }
            // The listener's result goes back to the map, where true consumes the click and false
            // lets the map's default click behavior run.
            return clickListener.onMarkerClick(mapMarker);
        }
    }

    /**
     * Keeps managed markers consistent while the user drags them on the map.
     */
    final class MarkerDragHandler implements GoogleMap.OnMarkerDragListener {
        private MarkerDragHandler() {
        }

        MarkerDragHandler(byte b) {
            this();
        }

        @Override
        public final void onMarkerDragStart(Marker marker) {
            MarkerRegistry markerRegistry = DelegatingMarkerMap.this.state;
            // Drags use only the deferredMarkers and markers lookup, with no clustering-strategy
            // lookup. A marker missing from these maps gives null here, and the field write then
            // throws a NullPointerException.
            ManagedMarker managedMarker = markerRegistry.markers.get(markerRegistry.deferredMarkers.get(marker));
            // Reset at the start, at every step and at the end of a drag, since the map itself
            // moves the marker during a drag.
            managedMarker.cachedPosition = null;
            MarkerAnimator markerAnimator = DelegatingMarkerMap.this.state.animator;
            MapMarker.AnimationCallback.CancelReason reason = MapMarker.AnimationCallback.CancelReason.DRAG_START;
            // Removing the entry drops any animation running on this marker; its callback, if
            // present, is told of the cancel with DRAG_START.
            MarkerAnimator.Animation animation = markerAnimator.animations.remove(managedMarker);
            if (!(animation == null || animation.callback == null)) {
                MapMarker.AnimationCallback callback = animation.callback;
                callback.onCancel(managedMarker, reason);
            }
            if (DelegatingMarkerMap.this.markerDragListener != null) {
                MarkerMap.OnMarkerDragListener dragListener = DelegatingMarkerMap.this.markerDragListener;
                dragListener.onMarkerDragStart(managedMarker);
            }
        }

        @Override
        public final void onMarkerDrag(Marker marker) {
            MarkerRegistry markerRegistry = DelegatingMarkerMap.this.state;
            // The marker is looked up once to reset the cache and again for the listener.
            markerRegistry.markers.get(markerRegistry.deferredMarkers.get(marker)).cachedPosition = null;
            if (DelegatingMarkerMap.this.markerDragListener != null) {
                MarkerMap.OnMarkerDragListener dragListener = DelegatingMarkerMap.this.markerDragListener;
                dragListener.onMarkerDrag(markerRegistry.markers.get(markerRegistry.deferredMarkers.get(marker)));
            }
        }

        @Override
        public final void onMarkerDragEnd(Marker marker) {
            MarkerRegistry markerRegistry = DelegatingMarkerMap.this.state;
            ManagedMarker managedMarker = markerRegistry.markers.get(markerRegistry.deferredMarkers.get(marker));
            managedMarker.cachedPosition = null;
            MarkerRegistry currentRegistry = DelegatingMarkerMap.this.state;
            // The strategy learns the new position only when the drag ends, not during it.
            currentRegistry.clusteringStrategy.onPositionChange(managedMarker);
            MarkerAnimator markerAnimator = currentRegistry.animator;
            // An animation started during the drag is cancelled here with SET_POSITION, unlike the
            // DRAG_START used at the start.
            MapMarker.AnimationCallback.CancelReason reason = MapMarker.AnimationCallback.CancelReason.SET_POSITION;
            MarkerAnimator.Animation animation = markerAnimator.animations.remove(managedMarker);
            if (!(animation == null || animation.callback == null)) {
                MapMarker.AnimationCallback callback = animation.callback;
                callback.onCancel(managedMarker, reason);
            }
            if (DelegatingMarkerMap.this.markerDragListener != null) {
                MarkerMap.OnMarkerDragListener dragListener = DelegatingMarkerMap.this.markerDragListener;
                dragListener.onMarkerDragEnd(managedMarker);
            }
        }
    }

    public DelegatingMarkerMap(MapDelegate googleMap, Context context) {
        this.googleMap = googleMap;
        this.context = context;
        // Every registry is built on the same MapDelegate, and the handlers installed below
        // replace any the map already had.
        this.state = new MarkerRegistry(this.googleMap);
        this.polylineRegistry = new PolylineRegistry(this.googleMap);
        this.polygonRegistry = new PolygonRegistry(this.googleMap);
        this.circleRegistry = new CircleRegistry(this.googleMap);
        this.groundOverlayRegistry = new GroundOverlayRegistry(this.googleMap);
        this.tileOverlayRegistry = new TileOverlayRegistry(this.googleMap);
        this.googleMap.setInfoWindowAdapter(new InfoWindowHandler());
        this.googleMap.setOnCameraChangeListener(new CameraChangeHandler());
        this.googleMap.setOnMarkerDragListener(new MarkerDragHandler());
    }

    @Override
    public final MapMarker addMarker(MarkerSpec markerSpec) {
        MarkerRegistry markerRegistry = this.state;
        // The caller's requested visibility is saved before the options are changed in place
        // below.
        boolean visible = markerSpec.options.isVisible();
        // Added hidden first; the requested visibility is applied once the marker is registered
        markerSpec.options.visible(false);
        MarkerOptions markerOptions = markerSpec.options;
        // Only the DeferredMarker to ManagedMarker pair is stored here; deferredMarkers is not
        // touched by this method.
        DeferredMarker deferredMarker = new DeferredMarker(markerRegistry.map.getGoogleMap(), markerOptions, markerRegistry);
        ManagedMarker managedMarker = new ManagedMarker(deferredMarker, markerRegistry);
        markerRegistry.markers.put(deferredMarker, managedMarker);
        int clusterGroup = markerSpec.clusterGroup;
        // The group change is reported only when it differs from the ManagedMarker's initial
        // group, and it is reported before onAdd, so the strategy already knows the group when the
        // marker is added.
        if (managedMarker.clusterGroup != clusterGroup) {
            managedMarker.clusterGroup = clusterGroup;
            managedMarker.registry.clusteringStrategy.onClusterGroupChange(managedMarker);
        }
        managedMarker.data = markerSpec.data;
        markerRegistry.clusteringStrategy.onAdd(managedMarker);
        // For example, a spec asking for visible=true gives a marker that starts hidden; if its
        // visible flag starts false, the flag is flipped here and the strategy gets
        // onVisibilityChange(true) after onAdd.
        if (managedMarker.visible != visible) {
            managedMarker.visible = visible;
            managedMarker.registry.clusteringStrategy.onVisibilityChange(managedMarker, visible);
        }
        // Puts back the caller's visibility on the options object changed above.
        markerSpec.options.visible(visible);
        return managedMarker;
    }

    @Override
    public final void moveCamera(CameraUpdate cameraUpdate) {
        this.googleMap.moveCamera(cameraUpdate);
    }

    @Override
    public final void clear() {
        // The map is cleared first and then every registry, so no registry keeps entries for
        // objects the map no longer holds. The strategy is cleaned up after its marker maps are
        // emptied.
        this.googleMap.clear();
        MarkerRegistry markerRegistry = this.state;
        markerRegistry.markers.clear();
        markerRegistry.deferredMarkers.clear();
        markerRegistry.clusteringStrategy.cleanup();
        PolylineRegistry polylines = this.polylineRegistry;
        polylines.polylines.clear();
        PolygonRegistry polygons = this.polygonRegistry;
        polygons.polygons.clear();
        this.circleRegistry.circles.clear();
        GroundOverlayRegistry groundOverlays = this.groundOverlayRegistry;
        groundOverlays.groundOverlays.clear();
        TileOverlayRegistry tileOverlays = this.tileOverlayRegistry;
        tileOverlays.tileOverlays.clear();
    }

    @Override
    public final CameraPosition getCameraPosition() {
        return this.googleMap.getCameraPosition();
    }

    @Override
    public final MapMarker getMarkerShowingInfoWindow() {
        MarkerRegistry markerRegistry = this.state;
        MapMarker shownMarker = markerRegistry.markerShowingInfoWindow;
        // A stored marker whose info window has since closed is dropped and null is returned. In
        // this class only getInfoWindow sets the reference, so this check is where it gets
        // cleared.
        if (shownMarker != null && !shownMarker.isInfoWindowShown()) {
            markerRegistry.markerShowingInfoWindow = null;
        }
        return markerRegistry.markerShowingInfoWindow;
    }

    @Override
    public final void animateCamera(CameraUpdate cameraUpdate) {
        this.googleMap.animateCamera(cameraUpdate);
    }

    @Override
    public final void setClustering(ClusterSettings clusterSettings) {
        // The default provider is written into the caller's settings object, and this happens
        // before the equality check below.
        if (clusterSettings.enabled && clusterSettings.optionsProvider == null) {
            clusterSettings.optionsProvider = new DefaultClusterOptions(this.context.getResources());
        }
        MarkerRegistry markerRegistry = this.state;
        // Equal settings leave the current strategy and its state untouched. Otherwise the old
        // strategy is cleaned up and a new one is built over a snapshot of all managed markers:
        // grid clustering if enabled, dynamic loading if only addMarkersDynamically is set, and no
        // clustering otherwise.
        if (!markerRegistry.clusterSettings.equals(clusterSettings)) {
            markerRegistry.clusterSettings = clusterSettings;
            markerRegistry.clusteringStrategy.cleanup();
            ArrayList arrayList = new ArrayList(markerRegistry.markers.values());
            if (clusterSettings.enabled) {
                markerRegistry.clusteringStrategy = new GridClusterStrategy(clusterSettings, markerRegistry.map, arrayList, new ClusterRefresher());
            } else if (clusterSettings.addMarkersDynamically) {
                markerRegistry.clusteringStrategy = new DynamicLoadStrategy(markerRegistry.map, arrayList);
            } else {
                markerRegistry.clusteringStrategy = new NoClusterStrategy(arrayList);
            }
        }
    }

    @Override
    public final void setInfoWindowAdapter(MarkerMap.InfoWindowAdapter infoWindowAdapter) {
        this.infoWindowAdapter = infoWindowAdapter;
    }

    @Override
    public final void setOnCameraChangeListener(MarkerMap.OnCameraChangeListener cameraChangeListener) {
        this.cameraChangeListener = cameraChangeListener;
    }

    @Override
    public final void setOnInfoWindowClickListener(MarkerMap.OnInfoWindowClickListener listener) {
        // Each call wraps the listener in a new handler that replaces the map's previous one.
        this.googleMap.setOnInfoWindowClickListener(new InfoWindowClickHandler(listener));
    }

    @Override
    public final void setOnMarkerClickListener(MarkerMap.OnMarkerClickListener listener) {
        // As with info-window clicks, each call replaces the map's previous click handler.
        this.googleMap.setOnMarkerClickListener(new MarkerClickHandler(listener));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DelegatingMarkerMap)) {
            return false;
        }
        return this.googleMap.equals(((DelegatingMarkerMap) obj).googleMap);
    }

    @Override
    public final int hashCode() {
        return this.googleMap.hashCode();
    }

    @Override
    public final String toString() {
        return this.googleMap.toString();
    }
}
