package o;

import android.location.Location;

/**
 * Applies one location update to the controller. Every applied update first moves currentLocation
 * into previousLocation, then replaces and applies it.
 */
public final class LocationUpdateRunnable implements Runnable {
    public final MapLocationController.LocationReceiver listener;
    public final boolean fromProvider;
    public final Location location;
    public final boolean forced;

    @Override
    public final void run() {
        MapLocationController.LocationReceiver receiver = this.listener;
        boolean fromProvider = this.fromProvider;
        Location newLocation = this.location;
        boolean forced = this.forced;
        // For a non-provider update, a non-null fix always wins. A null fix falls back to the
        // defaults only while hasLocation is false.
        if (!fromProvider) {
            if (newLocation != null) {
                MapLocationController.access$useCurrentLocation(receiver.owner);
                MapLocationController controller = receiver.owner;
                // Keep this order: previousLocation must be captured before currentLocation is
                // overwritten.
                controller.previousLocation = controller.currentLocation;
                receiver.owner.currentLocation = newLocation;
                receiver.owner.applyLocation(newLocation);
            } else if (!receiver.owner.hasLocation) {
                MapLocationController.access$useDefaultLocation(receiver.owner);
                // no fix available, fall back to the default coordinates
                Location fallback = new Location("");
                fallback.setLatitude(IgaOnboardingActivity.defaultLatitude.doubleValue());
                fallback.setLongitude(IgaOnboardingActivity.defaultLongitude.doubleValue());
                MapLocationController controller = receiver.owner;
                controller.previousLocation = controller.currentLocation;
                receiver.owner.currentLocation = fallback;
                receiver.owner.applyLocation(fallback);
            }
        } else if (forced) {
            if (!receiver.owner.hasLocation) {
                MapLocationController.access$useDefaultLocation(receiver.owner);
                // no fix available, fall back to the default coordinates
                Location fallback = new Location("");
                fallback.setLatitude(IgaOnboardingActivity.defaultLatitude.doubleValue());
                fallback.setLongitude(IgaOnboardingActivity.defaultLongitude.doubleValue());
                MapLocationController controller = receiver.owner;
                controller.previousLocation = controller.currentLocation;
                receiver.owner.currentLocation = fallback;
                receiver.owner.applyLocation(fallback);
            }
        } else if (!receiver.owner.hasLocation) {
            MapLocationController.access$useCurrentLocation(receiver.owner);
            MapLocationController controller = receiver.owner;
            controller.previousLocation = controller.currentLocation;
            receiver.owner.currentLocation = newLocation;
            receiver.owner.applyLocation(newLocation);
        }
    }

    public LocationUpdateRunnable(MapLocationController.LocationReceiver receiver, boolean fromProvider, Location newLocation, boolean forced) {
        this.listener = receiver;
        this.fromProvider = fromProvider;
        this.location = newLocation;
        this.forced = forced;
    }
}
