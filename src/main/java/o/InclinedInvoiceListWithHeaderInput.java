package o;

public final class InclinedInvoiceListWithHeaderInput extends ReservedFieldException {
    /**
     * Differs from InclinedInvoiceListInput only in passing LDE_ALREADY_INITIALIZED.
     */
    public InclinedInvoiceListWithHeaderInput(String str) {
        super(str, LimitUsedAmount.LDE_ALREADY_INITIALIZED);
    }
}
