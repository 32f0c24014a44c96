/*
 * Checked exception holding an integer error code and its own message and cause, which the
 * overridden getMessage and getCause return.
 */
package o;

public class GroupCodeException extends Exception {
    /**
     * Stays 101 when the message-and-cause constructor is used.
     */
    public int errorCode = 101;
    private String message = null;
    private Throwable cause;

    public GroupCodeException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
        this.message = message;
    }

    public GroupCodeException(String message, Throwable cause) {
        super(message, cause);
        this.cause = cause;
        this.message = message;
    }

    @Override // java.lang.Throwable
    public String getMessage() {
        return this.message;
    }

    @Override // java.lang.Throwable
    public Throwable getCause() {
        return this.cause;
    }
}
