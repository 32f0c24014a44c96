package o;

/**
 * Ties this failure to the fixed PROVISIONING_SUK_FAILED_ERROR code.
 */
public final class SukFailedException extends ProvisioningException {
    public SukFailedException(String message) {
        super(message, ErrorCode.PROVISIONING_SUK_FAILED_ERROR);
    }

}
