package o;

/**
 * The checked exception of a failed location kit network call, carrying its o.ApiStatus. Written for its
 * subclasses o.LocationRequestException and o.LocationStatusException.
 */
public class StatusException extends Exception {
    public StatusException(ApiStatus status) {
        super(status.code + ": " + status.message);
    }
}
