package o;

/**
 * The card-based indicator that {@link SendAndVerifyOtpInput} carries; it starts as UNKNOWN.
 */
public enum CardBasedIndicator {
    UNKNOWN
}
