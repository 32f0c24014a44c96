package o;

/**
 * A result status of the location kit's network calls: a code and its message. Written for
 * o.LocationRequestException and o.LocationStatusException, which build their
 * exceptions from it (of(int) for a status known only by its code).
 */
public final class ApiStatus {
    public final int code;
    public final String message;

    public ApiStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public static ApiStatus of(int code) {
        return new ApiStatus(code, null);
    }
}
