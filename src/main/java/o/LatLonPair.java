/*
 * Mutable holder for one latitude and longitude, both plain doubles with no range checks.
 */
package o;

public final class LatLonPair {
    public double latitude;
    public double longitude;

    public LatLonPair(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
