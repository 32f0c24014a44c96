package o;

/**
 * Final, message-only subtype of KeyCipherException with no fields of its own.
 */
public final class SendOtpInput extends KeyCipherException {
    public SendOtpInput(String message) {
        super(message);
    }
}
