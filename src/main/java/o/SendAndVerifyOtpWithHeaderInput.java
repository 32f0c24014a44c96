package o;

/**
 * Passes the message straight to setAreaCode and adds no state of its own.
 */
public class SendAndVerifyOtpWithHeaderInput extends setAreaCode {
    public SendAndVerifyOtpWithHeaderInput(String message) {
        super(message);
    }
}
