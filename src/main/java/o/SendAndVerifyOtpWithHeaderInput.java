package o;

/**
 * Passes the message straight to KeyCipherException and adds no state of its own.
 */
public class SendAndVerifyOtpWithHeaderInput extends KeyCipherException {
    public SendAndVerifyOtpWithHeaderInput(String message) {
        super(message);
    }
}
