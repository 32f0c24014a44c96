package o;

public final class InclinedInvoiceListInput extends ContractListWithHeaderInput {
    /**
     * Differs from InclinedInvoiceListWithHeaderInput only in passing LDE_NOT_INITIALIZED.
     */
    public InclinedInvoiceListInput(String str) {
        super(str, getCommissionLimitUsedAmount.LDE_NOT_INITIALIZED);
    }
}
