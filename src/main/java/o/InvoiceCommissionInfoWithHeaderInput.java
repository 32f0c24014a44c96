/*
 * Passes the given group code and one fixed character to ApduCommandException.
 */
package o;

public final class InvoiceCommissionInfoWithHeaderInput extends ApduCommandException {
    public InvoiceCommissionInfoWithHeaderInput(final String groupCode) {
        super(groupCode, '\u6985');
    }
}
