/*
 * Payment exception signalling that a card has no payment tokens left.
 */
package app;

public final class NoPaymentTokensException extends PaymentException
{
	public NoPaymentTokensException() {
		super("This card doesn't have any payment tokens remaining");
	}
}
