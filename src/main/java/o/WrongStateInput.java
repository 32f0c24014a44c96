package o;

/**
 * Always reports LimitUsedAmount.WRONG_STATE; only the message varies per instance.
 */
public final class WrongStateInput extends ApduProcessingException {
    public WrongStateInput(String message) {
        super(message, LimitUsedAmount.WRONG_STATE);
    }
}
