package o;

/**
 * Passes the message straight to KeyCipherException and adds no state of its own.
 */
public class CryptoFailureException extends KeyCipherException {
    public CryptoFailureException(String message) {
        super(message);
    }
}
