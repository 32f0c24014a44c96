/*
 * Shows a map of merchant stations taken from the hosting MapForBPStationActivity, optionally with
 * a marker for the user's own location, and opens driving directions when a station's info window
 * is tapped. onCreateView reads the station list and a minimum move distance, builds the view
 * holder and connects a location API client. onConnected moves the camera to default coordinates
 * and asks LocationFinder for a fix; results are posted to the UI thread as
 * LocationUpdateRunnable, and if the request throws SecurityException, updateLocation runs at once
 * with default coordinates. The fields mapCenter, currentLocation, zoom, showMyLocation and
 * skipAutoMove are shared between these callbacks and the listeners installed in onMapReady.
 */
package o;

import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.map.MapForBPStationActivity;
import com.solrotro.bonusapp.application.BonusApplication;
import com.solrotro.bonusapp.base.activity.BaseFragmentActivity;
import com.solrotro.bonusapp.base.application.GBApplication;
import com.solrotro.bonusapp.data.output.bonuspay.MerchantStationOutput;
import com.solrotro.bonusapp.ui.widgetgb.GBTextView;
import com.androidmapsextensions.GoogleMap;
import com.androidmapsextensions.Marker;
import com.androidmapsextensions.MarkerOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import agent.Callback;

public class MapFragment extends BaseMapFragment implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, LocationListener {

    /**
     * Title that tags the own-location marker; MarkerClickListener compares against it to keep
     * that marker from showing an info window.
     */
    private static final String KEY_MY_LOCATION = "MyLocation";
    /**
     * onLocationChanged and CameraChangeListener remove this marker before adding a replacement,
     * while updateLocation adds one without removing the old.
     */
    private Marker currentMarker;
    private GoogleApiClient apiClient;
    private View rootView;
    MapViews mapViews;
    /**
     * Last known camera zoom, refreshed by camera changes, cluster clicks and updateMapView; the
     * my-location button reuses it unless it is below minZoom.
     */
    private float zoom;
    /**
     * Starts at latitude and longitude 0, which MyLocationClickListener reads as having no fix.
     */
    Location currentLocation = new Location("none");
    /**
     * Reference point for measuring camera moves; onLocationChanged replaces the object, while
     * other code changes its coordinates in place.
     */
    private Location mapCenter = new Location("none");
    Location previousCenter = new Location("none");
    /**
     * A camera change counts as a move only at a zoom strictly above this, and the my-location
     * button resets any lower zoom to the default.
     */
    private float minZoom = 14f; // en küçük anlamlı zoom seviyesi
    private LocationFinder locationHelper = new LocationFinder();
    private CurrentLocationCallback locationCallback = new CurrentLocationCallback();
    boolean locationReady = false;
    private final Handler handler = new Handler();
    /**
     * Each entry's index is advanced once per pulseRunnable tick.
     */
    private final IndexedPosition[] animatedMarkers = {
            new IndexedPosition(6, new LatLng(-50, 0)),
            new IndexedPosition(28, new LatLng(-52, 1)),
            new IndexedPosition(496, new LatLng(-51, -2)),
    };
    /**
     * The runnable responsible for updating the animated markers, and re-showing the info window of the selected one if any
     */
    private final Runnable pulseRunnable = new Runnable() {
        @Override
        public final void run() {
            for (final IndexedPosition task : animatedMarkers) {
                // Integer arithmetic, for example 6 becomes 25 and then 82; repeated ticks
                // eventually wrap past Integer.MAX_VALUE.
                task.index = (task.index * 3 + 7);
            }
            if (map != null) {
                final Marker selected = map.getMarkerShowingInfoWindow();
                // Re-showing refreshes the open info window's contents; clusters and markers whose
                // data is not an IndexedPosition, such as station markers, are left alone.
                if (selected != null && !selected.isCluster() && selected.getData() instanceof IndexedPosition) {
                    selected.showInfoWindow();
                }
            }
            // Reposts itself every 1000 ms, so the loop runs until onPause removes it from the
            // handler.
            handler.postDelayed(this, 1000);
        }
    };

    /**
     * In metres, because it is compared with Location.distanceBetween results; a numeric
     * MIN_DISTANCE_FOR_MAP_UPDATE parameter overrides the 500 default.
     */
    private float minMoveDistance = 500f;
    /**
     * Set after the first qualifying camera move, and from then on CurrentLocationCallback drops
     * every location result; nothing here sets it back to false.
     */
    private boolean skipAutoMove = false;
    /**
     * Whether to show current location marker
     */
    boolean showMyLocation = false;
    /**
     * Starts empty, so if the activity is not attached, updateMapView shows the no-data state.
     */
    private List<MerchantStationOutput> stations = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_map, null);
        rootView = view;

        if (isAdded() && getActivity() != null) {
            // Uses the activity's own list object, and the cast requires the host to be a
            // MapForBPStationActivity.
            stations = ((MapForBPStationActivity) getActivity()).stationList;
        }

        // The value is parsed only when it passes VMMoreMenu.isNumeric; for example "750" makes a
        // move count only beyond 750 m, and any other value keeps 500.
        if (BonusApplication.getParameters() != null && VMMoreMenu.isNumeric(BonusApplication.getParameters().get("MIN_DISTANCE_FOR_MAP_UPDATE")))
            minMoveDistance = Integer.parseInt(BonusApplication.getParameters().get("MIN_DISTANCE_FOR_MAP_UPDATE"));

        mapViews = new MapViews();
        mapViews.currentLocationImage = (ImageView) view.findViewById(R.id.fragment_map_image_view_current_location);
        mapViews.noDataLayout = (LinearLayout) view.findViewById(R.id.fragment_map_layout_no_data);
        mapViews.noDataText = (GBTextView) view.findViewById(R.id.fragment_map_text_view_no_data);
        mapViews.progressDialog = new ProgressDialog(getActivity());
        mapViews.progressDialog.setCancelable(false);
        // Turns off the dimming behind the dialog so the map stays fully visible while it shows.
        mapViews.progressDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The client is built only while an activity is attached; otherwise apiClient stays null
        // and no connection callback ever arrives.
        synchronized (this) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                apiClient = new GoogleApiClient.Builder(activity)
                        .addConnectionCallbacks(this)
                        .addOnConnectionFailedListener(this)
                        .addApi(LocationServices.API)
                        .build();
                // Connects asynchronously; onConnected or onConnectionFailed reports the outcome
                // later.
                apiClient.connect();
            }
        }
        mapViews.currentLocationImage.setOnClickListener(new MyLocationClickListener());

        return rootView;
    }

    final class MyLocationClickListener implements View.OnClickListener {
        @Override
        public final void onClick(final View v) {
            // Paired with the call in the finally block, so the closing call runs even on the
            // early return below.
            Callback.onClick(v);
            try {
                BaseFragmentActivity activity = (MapForBPStationActivity) getActivity();
                // Ignores the click when the fragment is detached or the activity is not accepting
                // clicks.
                if (activity == null || !activity.isClickAllowed()) {
                    return;
                }
                // Moves only when both coordinates are non-zero and warns only when both are zero,
                // so a fix such as (41.0, 0.0) does neither.
                if (map != null && currentLocation != null && currentLocation.getLatitude() != 0 &&
                        currentLocation.getLongitude() != 0) {
                    // For example, after onConnected leaves the zoom at 4.7, the button recentres
                    // at MapDefaults.defaultZoom instead of staying zoomed out.
                    if (zoom < minZoom) {
                        zoom = MapDefaults.defaultZoom;
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), zoom));
                    } else {
                        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), zoom));
                    }
                } else if (currentLocation == null || (currentLocation.getLatitude() == 0 && currentLocation.getLongitude() == 0)) {
                    ((MapForBPStationActivity) getActivity()).showMessage(getString(R.string.map_location_not_available_warning));
                }
            } finally {
                Callback.onClick();
            }
        }

    }

    @Override
    public void onLocationChanged(Location location) {
        // Assigned before the null check, and it is the same object as the incoming location, not
        // a copy.
        mapCenter = location;
        if (location != null) {
            if (currentMarker != null) {
                currentMarker.remove();
            }
            if (showMyLocation) {
                final LatLng position = new LatLng(location.getLatitude(), location.getLongitude());
                final MarkerOptions markerBuilder = new MarkerOptions();
                markerBuilder.real.position(position);
                // Cluster group -1 keeps this marker out of the clusters.
                markerBuilder.clusterGroup(-1);
                final BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.yer_imi_ikon);
                markerBuilder.real.icon(icon);
                markerBuilder.real.title(KEY_MY_LOCATION);
                currentMarker = map.addMarker(markerBuilder);
            }
        }
    }

    final class CameraChangeListener implements GoogleMap.OnCameraChangeListener {
        @Override
        public final void onCameraChange(final CameraPosition position) {
            // distanceBetween writes the distance in metres to element 0, which is the only
            // element read here.
            float[] moveDist = new float[99];
            double dlat, dlong;
            dlat = mapCenter.getLatitude();
            dlong = mapCenter.getLongitude();
            Location.distanceBetween(dlat, dlong, position.target.latitude, position.target.longitude, moveDist);

            float fDiff = moveDist[0];

            zoom = position.zoom;
            // Both limits are strict: a 600 m move at zoom 15 qualifies with the default settings,
            // while the same move at zoom 14 does not.
            if (fDiff > minMoveDistance && zoom > minZoom) {
                // Coordinates are copied into previousCenter, and mapCenter moves to the camera
                // target, so the next change is measured from here.
                previousCenter.setLatitude(mapCenter.getLatitude());
                previousCenter.setLongitude(mapCenter.getLongitude());
                mapCenter.setLatitude(position.target.latitude);
                mapCenter.setLongitude(position.target.longitude);
                if (showMyLocation) {
                    if (currentMarker != null) {
                        currentMarker.remove();
                    }
                    // Redrawn at currentLocation, not at the camera target, so the own-location
                    // marker stays put while the user pans.
                    final LatLng position2 = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
                    final MarkerOptions markerBuilder = new MarkerOptions();
                    markerBuilder.real.position(position2);
                    markerBuilder.real.title(KEY_MY_LOCATION);
                    markerBuilder.clusterGroup(-1);
                    final BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.yer_imi_ikon);
                    markerBuilder.real.icon(icon);
                    currentMarker = map.addMarker(markerBuilder);
                }
                skipAutoMove = true;
            }
        }
    }

    final class MarkerInfoClickListener implements GoogleMap.OnInfoWindowClickListener {
        @Override
        public final void onInfoWindowClick(final Marker marker) {
            // The cast assumes every marker that carries data and has an info window here holds a
            // MerchantStationOutput.
            if (marker != null && marker.getData() != null) {
                // String.valueOf on a double never yields null or blank text, so in practice only
                // the station strings can end the method early; a missing fix appears as "0.0".
                String lat1 = String.valueOf(currentLocation.getLatitude());
                String lon1 = String.valueOf(currentLocation.getLongitude());
                String lat2 = ((MerchantStationOutput) marker.getData()).getStationLatitude();
                String lon2 = ((MerchantStationOutput) marker.getData()).getStationLongitude();

                if (lat1 == null || lat1.trim().length() <= 0 || lon1 == null || lon1.trim().length() <= 0
                        || lat2 == null || lat2.trim().length() <= 0 || lon2 == null || lon2.trim().length() <= 0)
                    return;

                String url;
                // The origin is added only when the own location is shown; otherwise the URL
                // carries just the destination and driving mode.
                if (showMyLocation) {
                    url = "https://www.google.com/maps/dir/?api=1" +
                            "&origin=" + lat1 + "," + lon1 +
                            "&destination=" + lat2 + "," + lon2 +
                            "&travelmode=driving";
                } else {
                    url = "https://www.google.com/maps/dir/?api=1" +
                            "&destination=" + lat2 + "," + lon2 +
                            "&travelmode=driving";
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        }
    }

    @Override
    public void onConnected(Bundle arg0) {
        // The camera starts on the default coordinates at zoom 4.7, a wide view shown before any
        // fix arrives.
        if (isAdded() && getActivity() != null && map != null) {
            map.animateCamera(CameraUpdateFactory
                    .newLatLngZoom(new LatLng(MapDefaults.defaultLatitude.doubleValue(), MapDefaults.defaultLongitude.doubleValue()), 4.7f));


            try {
                // If the request throws SecurityException, the button is hidden, own-location
                // display is switched off and updateLocation runs with the default coordinates.
                locationHelper.requestLocation(getActivity(), locationCallback);
            } catch (SecurityException e) {
                mapViews.currentLocationImage.setVisibility(View.GONE);
                showMyLocation = false;

                Location defaultLocation = new Location("");
                defaultLocation.setLatitude(MapDefaults.defaultLatitude.doubleValue());
                defaultLocation.setLongitude(MapDefaults.defaultLongitude.doubleValue());

                // previousCenter now refers to the old currentLocation object instead of holding a
                // copy of its values.
                previousCenter = currentLocation;
                currentLocation = defaultLocation;
                updateLocation(currentLocation);
            }
        }
    }

    @Override
    public void onConnectionSuspended(int arg0) {
    }

    /**
     * Shows the location warning and then finishes the host activity, so the map screen closes
     * when the client cannot connect.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        ((MapForBPStationActivity) this.getActivity()).showMessage(getString(R.string.map_location_not_available_warning));
        this.getActivity().finish();
    }

    @Override
    public final void onMapReady() {
        // The click and camera listeners exist only from this point, so camera changes made before
        // the map is ready are not measured.
        MapConfigurator.configure(getActivity(), map);
        map.setOnMarkerClickListener(new MarkerClickListener());
        map.setOnInfoWindowClickListener(new MarkerInfoClickListener());
        map.setOnCameraChangeListener(new CameraChangeListener());
    }

    final class MarkerClickListener implements GoogleMap.OnMarkerClickListener {
        @Override
        public final boolean onMarkerClick(final Marker marker) {
            if (!isAdded() || getActivity() == null || marker == null) {
                return false;
            }
            // Returning true consumes the tap, so the own-location marker never opens an info
            // window or moves the camera.
            if (KEY_MY_LOCATION.equals(marker.getTitle())) {
                // Simple way to make the 'my location' marker not clickable
                marker.hideInfoWindow();
                return true;
            }
            // A cluster tap fits the camera around all of its members with 50 dp padding, then
            // stores the resulting zoom.
            if (marker.isCluster()) {
                final List<Marker> clusteredItems = marker.getMarkers();
                if (clusteredItems != null && clusteredItems.size() > 0) {
                    final LatLngBounds.Builder builder = LatLngBounds.builder();
                    for (final Marker mapMarker : clusteredItems) {
                        builder.include(mapMarker.getPosition());
                    }
                    final LatLngBounds bounds = builder.build();
                    map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, VMMoreMenu.dpToPx(getActivity()
                            .getApplicationContext(), 50)));
                    zoom = map.getCameraPosition().zoom;
                }
            } else {
                // A new adapter is installed on each tap of a single marker, before its info
                // window opens.
                map.setInfoWindowAdapter(new MapInfoWindowAdapter(MapFragment.this.getActivity()));
                marker.showInfoWindow();
                map.moveCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
            }
            // Returning true stops the map's default marker handling from running as well.
            return true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The pulse loop starts only while the fragment is marked visible to the user.
        if (getUserVisibleHint()) {
            handler.post(pulseRunnable);
        }
    }

    @Override
    public void onPause() {
        // Stops the pulse loop and location updates before the superclass pauses the fragment.
        handler.removeCallbacks(pulseRunnable);
        if (locationHelper != null) {
            locationHelper.stop();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Nulling the reference after disconnecting stops a later call from reusing a client that
        // has already been disconnected.
        if (apiClient != null) {
            apiClient.disconnect();
            apiClient = null;
        }
        super.onDestroyView();
    }

    /**
     * Clears the child fragment manager through reflection when the fragment is detached.
     */
    @Override
    public void onDetach() {
        // Uses reflection to clear Fragment's private mChildFragmentManager field; if the lookup
        // or the assignment throws, the exception is swallowed and super.onDetach still runs.
        try {
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
        super.onDetach();
    }

    final class CurrentLocationCallback extends LocationFinder.Callback {
        final MapFragment owner = MapFragment.this;

        @Override
        public final void onLocationResult(Location location, boolean autoMove, boolean travel) {
            FragmentActivity activity;
            // Results are dropped when the fragment is detached, the map is null, or the user has
            // already moved the camera far enough.
            if (isAdded() && (activity = getActivity()) != null && map != null && !skipAutoMove) {
                // Map objects must be used on the main thread, so handling is posted through
                // runOnUiThread.
                activity.runOnUiThread(new LocationUpdateRunnable(this, autoMove, location, travel));
            }
        }
    }

    /**
     * The parameter hides the currentLocation field; on the SecurityException path both refer to
     * the same object.
     */
    final void updateLocation(Location currentLocation) {
        if (showMyLocation) {
            final LatLng position = new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude());
            final MarkerOptions markerBuilder = new MarkerOptions();
            markerBuilder.real.position(position);
            markerBuilder.real.title(KEY_MY_LOCATION);
            markerBuilder.clusterGroup(-1);
            final BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.drawable.yer_imi_ikon);
            markerBuilder.real.icon(icon);
            currentMarker = map.addMarker(markerBuilder);
            locationReady = true;
        }

        // Only the coordinates are copied, so mapCenter keeps its identity, or keeps pointing at
        // the object that onLocationChanged stored.
        mapCenter.setLatitude(currentLocation.getLatitude());
        mapCenter.setLongitude(currentLocation.getLongitude());
        locationReady = true;
        updateMapView();
    }

    private void updateMapView() {
        if (isAdded() && getActivity() != null) {

            final LatLngBounds.Builder builder = LatLngBounds.builder();
            // Local copy used to choose between fitting the bounds and centring on the user.
            final boolean showMyLocation = this.showMyLocation;
            if (currentMarker != null) {
                final LatLng currentPos = currentMarker.getPosition();
                builder.include(currentPos);
            }

            if (stations != null && stations.size() > 0) {
                mapViews.noDataText.setText("");
                mapViews.noDataLayout.setVisibility(View.GONE);
                for (MerchantStationOutput station : stations) {
                    // The check compares text, so "0.0" and "0.0" is skipped, while "0" and "0" is
                    // parsed and plotted.
                    if ("0.0".equals(station.getStationLatitude()) && "0.0".equals(station.getStationLongitude()))
                        continue;
                    try {
                        // A value that cannot be parsed, or any other exception, skips just that
                        // station, which then adds no marker and no bounds point.
                        final LatLng position = new LatLng(Double.parseDouble(station.getStationLatitude()), Double.parseDouble(station.getStationLongitude()));

                        String snippet = station.getStationNum().toPlainString();
                        snippet = snippet == null ? "" : snippet.trim();
                        String stationNameLocation = station.getStationName();
                        stationNameLocation = stationNameLocation == null ? "" : stationNameLocation.trim();
                        // For example, station number 12 named "Central" gets the title "12 -
                        // Central".
                        String title = snippet + " - " + stationNameLocation;
                        MapMarkerHelper.addMarker(map, position, title, null,
                                BitmapDescriptorFactory.fromResource(R.drawable.layer_117),
                                station);
                        builder.include(position);
                    } catch (Exception e) {
                        String.valueOf(station.getStationNum());
                        station.getStationName();
                        GBApplication.isLogEnabled();
                    }
                }
            } else {
                // With no stations, the not-found text is shown and the location button is made
                // visible.
                mapViews.noDataText.setText(Html.fromHtml(getResources().getString(R.string.bp_station_not_found)));
                mapViews.noDataLayout.setVisibility(View.VISIBLE);
                mapViews.currentLocationImage.setVisibility(View.VISIBLE);
            }
            if (!showMyLocation) {
                try {
                    // build throws when no point was included; the exception is caught and the
                    // camera stays where it is.
                    final LatLngBounds bounds = builder.build();
                    map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, VMMoreMenu.dpToPx(getActivity()
                            .getApplicationContext(), 50)));
                    zoom = map.getCameraPosition().zoom;
                } catch (Exception e) {
                    e.getLocalizedMessage();
                    GBApplication.isLogEnabled();
                }
            } else {
                // This path centres on the currentLocation field, not on the parameter passed to
                // updateLocation.
                zoom = MapDefaults.defaultZoom;
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(currentLocation.getLatitude(), currentLocation.getLongitude()), zoom));
            }
        }
        // Runs whether or not the fragment is attached, so the progress dialog is dismissed on
        // every call.
        try {
            if (mapViews.progressDialog.isShowing()) {
                mapViews.progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
    }

    /**
     * Shows the current location button and marker when the application flag is "Y".
     */
    static void showMyLocationButton(MapFragment fragment) {
        String flag = BonusApplication.getYesNoFlag();
        // The flag is trimmed and compared without regard to case, so " y " enables the button,
        // while null or any other value leaves both settings unchanged.
        if ("Y".equalsIgnoreCase(flag == null ? "" : flag.trim())) {
            fragment.mapViews.currentLocationImage.setVisibility(View.VISIBLE);
            fragment.showMyLocation = true;
        }
    }

    static void hideMyLocationButton(MapFragment fragment) {
        fragment.mapViews.currentLocationImage.setVisibility(View.GONE);
        fragment.showMyLocation = false;
    }

    /**
     * Holds the views and progress dialog that onCreateView builds, for use by the listeners and
     * updateMapView.
     */
    static final class MapViews {
        ProgressDialog progressDialog;
        LinearLayout noDataLayout;
        ImageView currentLocationImage;
        GBTextView noDataText;
    }

}
