package app;

/**
 * Every instance passes the same fixed character to ControlType with str.
 */
public final class InvoiceControlType extends ControlType {

	public InvoiceControlType(String str) {
		super(str, '\u6a86');
	}
}
