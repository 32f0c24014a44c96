package app;

import o.LimitUsedAmount;
import o.ReservedFieldException;

/**
 * Thrown when a digitized card profile is invalid.
 */
public final class InvalidDigitizedCardProfile extends ReservedFieldException {

    /**
     * The error code is always INVALID_DIGITIZED_CARD_PROFILE, and callers supply only the reason.
     */
    public InvalidDigitizedCardProfile(String reason) {
        super(reason, LimitUsedAmount.INVALID_DIGITIZED_CARD_PROFILE);
    }
}
