package app;

import o.LimitUsedAmount;
import o.ReservedFieldException;

/**
 * Thrown when an internal error occurs.
 */
public final class InternalErrorCode extends ReservedFieldException {

    /**
     * The error code is always INTERNAL_ERROR, and callers supply only the message.
     */
    public InternalErrorCode(String message) {
        super(message, LimitUsedAmount.INTERNAL_ERROR);
    }
}
