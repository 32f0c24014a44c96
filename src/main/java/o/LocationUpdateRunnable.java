/*
 * Runs one location event against a MapFragment, choosing between the delivered location and a
 * fallback built from MapDefaults, and shows or hides the my-location button to match. A
 * non-provider event with a location is always applied. Without one, or on a forced provider
 * event, the default coordinates are used only while locationReady is false. An unforced provider
 * event is likewise applied only while locationReady is false, and nothing in this class sets that
 * flag.
 */
package o;

import android.location.Location;

/**
 * Applies one location update to the controller. Every applied update first moves currentLocation
 * into previousCenter, then replaces and applies it.
 */
public final class LocationUpdateRunnable implements Runnable {
    public final MapFragment.CurrentLocationCallback listener;
    public final boolean fromProvider;
    public final Location location;
    public final boolean forced;

    @Override
    public final void run() {
        MapFragment.CurrentLocationCallback receiver = this.listener;
        boolean fromProvider = this.fromProvider;
        Location newLocation = this.location;
        boolean forced = this.forced;
        // A delivered location shows the button, while the default fallback hides it.
        if (!fromProvider) {
            if (newLocation != null) {
                MapFragment.showMyLocationButton(receiver.owner);
                MapFragment controller = receiver.owner;
                // Keep this order: previousCenter must be captured before currentLocation is
                // overwritten.
                controller.previousCenter = controller.currentLocation;
                receiver.owner.currentLocation = newLocation;
                receiver.owner.updateLocation(newLocation);
            } else if (!receiver.owner.locationReady) {
                MapFragment.hideMyLocationButton(receiver.owner);
                // no fix available, fall back to the default coordinates
                Location fallback = new Location("");
                fallback.setLatitude(MapDefaults.defaultLatitude.doubleValue());
                fallback.setLongitude(MapDefaults.defaultLongitude.doubleValue());
                MapFragment controller = receiver.owner;
                controller.previousCenter = controller.currentLocation;
                receiver.owner.currentLocation = fallback;
                receiver.owner.updateLocation(fallback);
            }
        } else if (forced) {
            // A forced event never applies its own location, even a non-null one; at most it
            // installs the default coordinates.
            if (!receiver.owner.locationReady) {
                MapFragment.hideMyLocationButton(receiver.owner);
                // no fix available, fall back to the default coordinates
                Location fallback = new Location("");
                fallback.setLatitude(MapDefaults.defaultLatitude.doubleValue());
                fallback.setLongitude(MapDefaults.defaultLongitude.doubleValue());
                MapFragment controller = receiver.owner;
                controller.previousCenter = controller.currentLocation;
                receiver.owner.currentLocation = fallback;
                receiver.owner.updateLocation(fallback);
            }
        } else if (!receiver.owner.locationReady) {
            MapFragment.showMyLocationButton(receiver.owner);
            MapFragment controller = receiver.owner;
            controller.previousCenter = controller.currentLocation;
            receiver.owner.currentLocation = newLocation;
            receiver.owner.updateLocation(newLocation);
        }
    }

    public LocationUpdateRunnable(MapFragment.CurrentLocationCallback receiver, boolean fromProvider, Location newLocation, boolean forced) {
        this.listener = receiver;
        this.fromProvider = fromProvider;
        this.location = newLocation;
        this.forced = forced;
    }
}
