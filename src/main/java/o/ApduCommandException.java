/*
 * Command-processing exception tied to the internal-error reason, with either a caller-chosen char
 * code or a fixed default.
 */
package o;

public class ApduCommandException extends ApduProcessingException {
    public ApduCommandException(String message) {
        super(message, LimitUsedAmount.INTERNAL_ERROR, '漀');
    }

    public ApduCommandException(String message, char c) {
        super(message, LimitUsedAmount.INTERNAL_ERROR, c);
    }
}
