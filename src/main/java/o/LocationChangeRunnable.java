/*
 * Runs one location event against a MerchantListFragment, reading its userLocation,
 * locationUpdated flag and minDistanceForUpdate. When fromProvider is false, a non-null location
 * is applied and markLocationUpdated is called. A forced provider event dismisses progress and
 * reports the missing location through a message or a dialog. An unforced provider event is
 * applied without a distance check while locationUpdated is false, and afterwards only when it
 * lies farther than minDistanceForUpdate from userLocation.
 */
package o;

import android.location.Location;
import android.location.LocationManager;

import com.solrotro.bonusapp.R;
import com.solrotro.bonusapp.activity.map.MapForWhereActivity;

/**
 * Applies one location update to the where fragment. Each accepted update moves userLocation
 * into previousSearchLocation before replacing it.
 */
public final class LocationChangeRunnable implements Runnable {
    public final MerchantListFragment.LocationUpdateListener holder;
    public final boolean fromProvider;
    public final Location location;
    public final boolean forced;

    @Override
    public final void run() {
        MerchantListFragment.LocationUpdateListener locationHolder = this.holder;
        boolean fromProvider = this.fromProvider;
        Location newLocation = this.location;
        boolean forced = this.forced;
        // A null location in the non-provider case is ignored and leaves every field unchanged.
        if (!fromProvider) {
            if (newLocation != null) {
                MerchantListFragment whereLocationFragment = locationHolder.owner;
                whereLocationFragment.previousSearchLocation = whereLocationFragment.userLocation;
                locationHolder.owner.userLocation = newLocation;
                MerchantListFragment.showLocationAndSearch(locationHolder.owner, newLocation);
                MerchantListFragment.markLocationUpdated(locationHolder.owner);
            }
        } else if (forced) {
            // The progress dialog is dismissed before any check, so it closes whichever branch
            // follows.
            locationHolder.owner.views.progressDialog.dismiss();
            // This path needs the fragment attached to a MapForWhereActivity, since getActivity()
            // is used and cast without a null check.
            LocationManager locationManager = (LocationManager) locationHolder.owner.getActivity().getSystemService("location");
            boolean isProviderEnabled = locationManager.isProviderEnabled("gps");
            boolean isProviderEnabled2 = locationManager.isProviderEnabled("network");
            // With both gps and network enabled, the warning is shown and the activity finished
            // only if no update was marked yet; if either provider is off, the high-accuracy
            // location dialog is shown instead.
            if (isProviderEnabled && isProviderEnabled2) {
                if (!locationHolder.owner.locationUpdated) {
                    ((MapForWhereActivity) locationHolder.owner.getActivity())
                            .showMessage(locationHolder.owner.getString(R.string.map_location_not_available_warning));
                    locationHolder.owner.getActivity().finish();
                    return;
                }
            } else {
                VMMoreMenu.showLocationDialog(locationHolder.owner.getActivity(), locationHolder.owner.getString(R.string.map_location_not_available_warning_for_high));
            }
        } else if (!locationHolder.owner.locationUpdated) {
            MerchantListFragment whereLocationFragment = locationHolder.owner;
            whereLocationFragment.previousSearchLocation = whereLocationFragment.userLocation;
            locationHolder.owner.userLocation = newLocation;
            MerchantListFragment.showLocationAndSearch(locationHolder.owner, newLocation);
        } else {
            // userLocation must be non-null here, or reading its latitude throws.
            double latitude = locationHolder.owner.userLocation.getLatitude();
            double longitude = locationHolder.owner.userLocation.getLongitude();
            double latitude2 = newLocation.getLatitude();
            double longitude2 = newLocation.getLongitude();
            // distanceBetween writes the distance in metres to index 0 and bearings to the
            // following slots; only index 0 is read below.
            float[] fArr = new float[99];
            Location.distanceBetween(latitude, longitude, latitude2, longitude2, fArr);
            // only move when the new fix is far enough from the current one
            if (fArr[0] > locationHolder.owner.minDistanceForUpdate) {
                // Example: with minDistanceForUpdate 50, a fix 30 m away changes nothing, one 80 m
                // away replaces userLocation, and exactly 50 m also changes nothing because the
                // test is strict.
                MerchantListFragment whereLocationFragment = locationHolder.owner;
                whereLocationFragment.previousSearchLocation = whereLocationFragment.userLocation;
                locationHolder.owner.userLocation = newLocation;
                MerchantListFragment.showLocationAndSearch(locationHolder.owner, newLocation);
            }
        }
    }

    public LocationChangeRunnable(MerchantListFragment.LocationUpdateListener locationHolder, boolean fromProvider, Location newLocation, boolean forced) {
        this.holder = locationHolder;
        this.fromProvider = fromProvider;
        this.location = newLocation;
        this.forced = forced;
    }
}
