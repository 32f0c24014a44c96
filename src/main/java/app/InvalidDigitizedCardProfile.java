package app;

/**
 * Thrown when a digitized card profile is invalid.
 */
public final class InvalidDigitizedCardProfile extends CardProfileException {

    /**
     * The error code is always INVALID_DIGITIZED_CARD_PROFILE, and callers supply only the reason.
     */
    public InvalidDigitizedCardProfile(String reason) {
        super(reason, ErrorCode.INVALID_DIGITIZED_CARD_PROFILE);
    }
}
