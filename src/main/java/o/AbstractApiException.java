package o;

/**
 * An exception that keeps an integer code along with the exception message.
 */
public abstract class AbstractApiException extends RuntimeException {

    /**
     * Public and non-final, so it can be changed after construction.
     */
    public int statusCode;

    public AbstractApiException(final int statusCode, final String message) {
        super(message);
        this.statusCode = statusCode;
    }
}
