/*
 * Holds a mutable latitude and longitude pair as plain public doubles.
 */
package o;

public final class Coordinates {
    public double latitude;
    public double longitude;
}
