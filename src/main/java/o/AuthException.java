package o;

/** The error SignParams.buildSignStr throws, with a code and a message. */
public class AuthException extends EncryptedNewPassException {
    public AuthException(long code, String message) {
        super(code, message);
    }
}
