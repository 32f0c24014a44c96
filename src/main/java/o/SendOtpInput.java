package o;

/**
 * Final, message-only subtype of setAreaCode with no fields of its own.
 */
public final class SendOtpInput extends setAreaCode {
    public SendOtpInput(String message) {
        super(message);
    }
}
