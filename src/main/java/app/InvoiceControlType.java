package app;

import o.ApduCommandException;

/**
 * Every instance passes the same fixed character to ApduCommandException with str.
 */
public final class InvoiceControlType extends ApduCommandException {

	public InvoiceControlType(String str) {
		super(str, '\u6a86');
	}
}
