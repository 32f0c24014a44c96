package app;

/**
 * A payment failure with a message, such as a card with no payment tokens left.
 */
public class PaymentException extends Exception {
    public PaymentException(String message) {
        super(message);
    }
}
