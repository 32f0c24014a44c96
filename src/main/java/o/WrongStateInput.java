package o;

/**
 * Always reports UNDERFLOW.WRONG_STATE; only the message varies per instance.
 */
public final class WrongStateInput extends InvoiceControlListInput {
    public WrongStateInput(String message) {
        super(message, UNDERFLOW.WRONG_STATE);
    }
}
