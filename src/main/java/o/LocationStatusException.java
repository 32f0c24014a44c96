/*
 * A StatusException that only passes the given ApiStatus on to its parent.
 */
package o;

public final class LocationStatusException extends StatusException {
    public LocationStatusException(ApiStatus status) {
        super(status);
    }
}
