package o;

/**
 * Checked exception declared by NotifDefOperationInput.encode; carries only a message.
 */
public final class NotifDefOperationWithHeaderInput extends Exception {
    public NotifDefOperationWithHeaderInput(String s) {
        super(s);
    }
}
