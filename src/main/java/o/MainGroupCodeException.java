package o;

/**
 * Thrown by an UriRequestFactory when a request cannot be converted.
 */
public class MainGroupCodeException extends Exception {
    public MainGroupCodeException(String message) {
        super(message);
    }
}
