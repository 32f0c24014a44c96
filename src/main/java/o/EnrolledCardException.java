/*
 * Unchecked exception carrying a message and the underlying cause that triggered it.
 */
package o;

public final class EnrolledCardException extends RuntimeException {
    public EnrolledCardException(String message, Throwable cause) {
        super(message, cause);
    }
}
