package o;

/** The error SignParams.buildSignStr throws, with a code and a message. */
public class AuthException extends Exception {
    private final long code;

    public AuthException(long code, String message) {
        super(message);
        this.code = code;
    }
}
