/*
 * Exception carrying the SUK provisioning-failure reason with its message.
 */
package o;

public final class SukFailedException extends ReservedFieldException {
    public SukFailedException(String message) {
        super(message, LimitUsedAmount.PROVISIONING_SUK_FAILED_ERROR);
    }

}
