package o;

public final class InclinedInvoiceListWithHeaderInput extends ContractListWithHeaderInput {
    /**
     * Differs from InclinedInvoiceListInput only in passing LDE_ALREADY_INITIALIZED.
     */
    public InclinedInvoiceListWithHeaderInput(String str) {
        super(str, getCommissionLimitUsedAmount.LDE_ALREADY_INITIALIZED);
    }
}
