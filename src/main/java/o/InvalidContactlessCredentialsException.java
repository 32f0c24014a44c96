/*
 * Exception carrying the invalid-contactless-credentials reason with a message.
 */
package o;

public final class InvalidContactlessCredentialsException extends ReservedFieldException {
    public InvalidContactlessCredentialsException(String message) {
        super(message, LimitUsedAmount.INVALID_CONTACTLESS_CREDENTIALS);
    }
}
