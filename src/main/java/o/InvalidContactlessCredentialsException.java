package o;

/**
 * Ties this failure to the fixed INVALID_CONTACTLESS_CREDENTIALS code.
 */
public final class InvalidContactlessCredentialsException extends CredentialsException {
    public InvalidContactlessCredentialsException(String message) {
        super(message, ErrorCode.INVALID_CONTACTLESS_CREDENTIALS);
    }
}
