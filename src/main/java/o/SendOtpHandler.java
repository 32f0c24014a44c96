package o;

/**
 * Takes a decision and payload; results go to the callback, not a return value.
 */
public interface SendOtpHandler {
    void handle(Decision decision, SendOtpPayload payload, SendOtpCallback callback);
}
