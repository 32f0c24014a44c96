package o;

public final class InclinedInvoiceListInput extends ReservedFieldException {
    /**
     * Differs from InclinedInvoiceListWithHeaderInput only in passing LDE_NOT_INITIALIZED.
     */
    public InclinedInvoiceListInput(String str) {
        super(str, LimitUsedAmount.LDE_NOT_INITIALIZED);
    }
}
