/*
 * Fetches a single device location from the GPS and network providers and reports it through a
 * Callback. requestLocation stores the callback, checks which providers are enabled, registers a
 * listener for each enabled one and starts a timeout, then at once reports the newest cached fix
 * with isUpdate false. The first live fix from either listener cancels the timer, reports with
 * isUpdate true and unregisters both listeners; if none arrives, TimeoutTask unregisters both and
 * reports null with isTimeout true. So one request can invoke the callback twice, and stop ends a
 * pending request early.
 */
package o;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.solrotro.bonusapp.base.application.GBApplication;

import java.util.Timer;
import java.util.TimerTask;

public final class LocationFinder {

    /**
     * Set by each requestLocation; if the provider check throws, the value from the previous
     * request is kept.
     */
    boolean networkEnabled = false;

    /**
     * Replaced on every requestLocation; the listeners and the timeout read it when they fire, so
     * a pending result goes to the latest callback.
     */
    Callback callback;

    LocationManager locationManager;

    boolean gpsEnabled = false;

    /**
     * A new Timer is created for each request that has at least one enabled provider.
     */
    Timer timer;

    LocationListener gpsListener = new LocationListener() {
        @Override // android.location.LocationListener
        public final void onLocationChanged(Location location) {
            // The timer is cancelled first so the timeout cannot also report once a live fix has
            // been delivered; removing both listeners makes the first fix from either provider end
            // the request.
            LocationFinder.this.timer.cancel();
            LocationFinder.this.callback.onLocationResult(location, true, false);
            LocationFinder.this.locationManager.removeUpdates(this);
            LocationFinder.this.locationManager.removeUpdates(LocationFinder.this.networkListener);
        }

        @Override // android.location.LocationListener
        public final void onProviderDisabled(String provider) {
        }

        @Override // android.location.LocationListener
        public final void onProviderEnabled(String provider) {
        }

        @Override // android.location.LocationListener
        public final void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };

    LocationListener networkListener = new LocationListener() {
        @Override // android.location.LocationListener
        public final void onLocationChanged(Location location) {
            // Mirrors the GPS listener, so whichever provider answers first wins and silences the
            // other.
            LocationFinder.this.timer.cancel();
            LocationFinder.this.callback.onLocationResult(location, true, false);
            LocationFinder.this.locationManager.removeUpdates(this);
            LocationFinder.this.locationManager.removeUpdates(LocationFinder.this.gpsListener);
        }

        @Override // android.location.LocationListener
        public final void onProviderDisabled(String provider) {
        }

        @Override // android.location.LocationListener
        public final void onProviderEnabled(String provider) {
        }

        @Override // android.location.LocationListener
        public final void onStatusChanged(String provider, int status, Bundle extras) {
        }
    };

    public static abstract class Callback {
        /**
         * isUpdate is false for the cached fixes reported directly by requestLocation and true for
         * listener fixes and the timeout; isTimeout is true only from TimeoutTask, always with a
         * null location.
         */
        public abstract void onLocationResult(Location location, boolean isUpdate, boolean isTimeout);
    }

    final class TimeoutTask extends TimerTask {
        @Override // java.util.TimerTask, java.lang.Runnable
        public final void run() {
            LocationFinder.this.locationManager.removeUpdates(LocationFinder.this.gpsListener);
            LocationFinder.this.locationManager.removeUpdates(LocationFinder.this.networkListener);
            LocationFinder.this.callback.onLocationResult(null, true, true);
        }
    }

    /**
     * Returns true only when a cached fix was reported; false when no provider is enabled or none
     * has a cached fix, although the listeners may still deliver one later.
     */
    public final boolean requestLocation(Context context, Callback locationListener) {
        this.callback = locationListener;
        if (this.locationManager == null) {
            this.locationManager = (LocationManager) context.getSystemService("location");
        }
        try {
            this.gpsEnabled = this.locationManager.isProviderEnabled("gps");
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
        try {
            this.networkEnabled = this.locationManager.isProviderEnabled("network");
        } catch (Exception e2) {
            e2.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
        // With neither provider enabled, no listener or timer is started and null is reported at
        // once.
        if (this.gpsEnabled || this.networkEnabled) {
            if (this.gpsEnabled) {
                // A minimum time of 0 and distance of 0 ask for the first fix as soon as the
                // provider has one.
                this.locationManager.requestLocationUpdates("gps", 0L, 0.0f, this.gpsListener);
            }
            if (this.networkEnabled) {
                this.locationManager.requestLocationUpdates("network", 0L, 0.0f, this.networkListener);
            }
            // Stop listening and report a timeout if no update arrives within 20 seconds.
            this.timer = new Timer();
            this.timer.schedule(new TimeoutTask(), 20000L);
            Location location = this.gpsEnabled ? this.locationManager.getLastKnownLocation("gps") : null;
            Location location2 = this.networkEnabled ? this.locationManager.getLastKnownLocation("network") : null;
            if (location != null && location2 != null) {
                // The newer fix wins by timestamp: GPS at time 1000 and network at 2000 reports
                // the network fix; equal times also pick network.
                if (location.getTime() > location2.getTime()) {
                    this.callback.onLocationResult(location, false, false);
                } else {
                    this.callback.onLocationResult(location2, false, false);
                }
                return true;
            }
            if (location != null) {
                this.callback.onLocationResult(location, false, false);
                return true;
            }
            if (location2 != null) {
                this.callback.onLocationResult(location2, false, false);
                return true;
            }
            // Providers are enabled but nothing is cached; the listeners and timer stay active, so
            // the callback fires again later.
            this.callback.onLocationResult(null, false, false);
            return false;
        }
        this.callback.onLocationResult(null, false, false);
        return false;
    }

    /**
     * Cancels the pending timeout and unregisters both listeners; any exception from these calls
     * is swallowed.
     */
    public final void stop() {
        try {
            this.timer.cancel();
            this.locationManager.removeUpdates(this.gpsListener);
            this.locationManager.removeUpdates(this.networkListener);
        } catch (Exception e) {
            e.getLocalizedMessage();
            GBApplication.isLogEnabled();
        }
    }
}
