package o;

import android.location.Location;
import android.location.LocationManager;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.map.MapForWhereActivity;

/**
 * Applies one location update to the where fragment. Each accepted update moves currentLocation
 * into previousLocation before replacing it.
 */
public final class LocationChangeRunnable implements Runnable {
    public final WhereLocationFragment.LocationHolder holder;
    public final boolean fromProvider;
    public final Location location;
    public final boolean forced;

    @Override
    public final void run() {
        WhereLocationFragment.LocationHolder locationHolder = this.holder;
        boolean fromProvider = this.fromProvider;
        Location newLocation = this.location;
        boolean forced = this.forced;
        // For a non-provider update, a non-null fix is always applied and also triggers auto
        // focus. A null fix does nothing.
        if (!fromProvider) {
            if (newLocation != null) {
                WhereLocationFragment whereLocationFragment = locationHolder.owner;
                whereLocationFragment.previousLocation = whereLocationFragment.currentLocation;
                locationHolder.owner.currentLocation = newLocation;
                WhereLocationFragment.access$changeLocation(locationHolder.owner, newLocation);
                WhereLocationFragment.access$setAutoFocus(locationHolder.owner);
            }
        } else if (forced) {
            // A forced update never applies newLocation. It dismisses the dialog, then checks the
            // GPS and network providers.
            locationHolder.owner.dialogController.dialog.dismiss();
            LocationManager locationManager = (LocationManager) locationHolder.owner.getActivity().getSystemService("location");
            boolean isProviderEnabled = locationManager.isProviderEnabled("gps");
            boolean isProviderEnabled2 = locationManager.isProviderEnabled("network");
            // If both providers are on but no location has arrived, warn and finish the activity.
            // If either provider is off, show the high-accuracy message instead.
            if (isProviderEnabled && isProviderEnabled2) {
                if (!locationHolder.owner.hasLocation) {
                    ((MapForWhereActivity) locationHolder.owner.getActivity())
                            .showWarning(locationHolder.owner.getString(R.string.map_location_not_available_warning));
                    locationHolder.owner.getActivity().finish();
                    return;
                }
            } else {
                VMMoreMenu.showLocationDialog(locationHolder.owner.getActivity(), locationHolder.owner.getString(R.string.map_location_not_available_warning_for_high));
            }
        } else if (!locationHolder.owner.hasLocation) {
            WhereLocationFragment whereLocationFragment = locationHolder.owner;
            whereLocationFragment.previousLocation = whereLocationFragment.currentLocation;
            locationHolder.owner.currentLocation = newLocation;
            WhereLocationFragment.access$changeLocation(locationHolder.owner, newLocation);
        } else {
            double latitude = locationHolder.owner.currentLocation.getLatitude();
            double longitude = locationHolder.owner.currentLocation.getLongitude();
            double latitude2 = newLocation.getLatitude();
            double longitude2 = newLocation.getLongitude();
            // distanceBetween writes the distance in metres into index 0, so the array needs at
            // least one slot.
            float[] fArr = new float[99];
            Location.distanceBetween(latitude, longitude, latitude2, longitude2, fArr);
            // only move when the new fix is far enough from the current one
            if (fArr[0] > locationHolder.owner.distanceThreshold) {
                WhereLocationFragment whereLocationFragment = locationHolder.owner;
                whereLocationFragment.previousLocation = whereLocationFragment.currentLocation;
                locationHolder.owner.currentLocation = newLocation;
                WhereLocationFragment.access$changeLocation(locationHolder.owner, newLocation);
            }
        }
    }

    public LocationChangeRunnable(WhereLocationFragment.LocationHolder locationHolder, boolean fromProvider, Location newLocation, boolean forced) {
        this.holder = locationHolder;
        this.fromProvider = fromProvider;
        this.location = newLocation;
        this.forced = forced;
    }
}
