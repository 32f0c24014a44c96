/*
 * Holds send and verify byte arrays plus a card-based indicator that starts as UNKNOWN.
 */
package o;

public final class SendAndVerifyOtpInput {
    public CardBasedIndicator cardBasedInd = CardBasedIndicator.UNKNOWN;
    byte[] sendBytes;
    byte[] verifyBytes;
}
