package app;

/**
 * Thrown when an internal error occurs.
 */
public final class InternalErrorCode extends SdkException {

    /**
     * The error code is always INTERNAL_ERROR, and callers supply only the message.
     */
    public InternalErrorCode(String message) {
        super(message, ErrorCode.INTERNAL_ERROR);
    }
}
