/*
 * Passes its message and LimitUsedAmount.TRANSACTION_STORAGE_LIMIT_REACH to
 * ReservedFieldException.
 */
package o;

public final class InvoiceSequenceNumber extends ReservedFieldException {
    public InvoiceSequenceNumber(String str) {
        super(str, LimitUsedAmount.TRANSACTION_STORAGE_LIMIT_REACH);
    }
}
