package o;

public final class InvoiceCommissionInfoInput extends ContractListWithHeaderInput {
    /**
     * Callers pass only the filter; the second constructor argument is always
     * NO_SESSION_KEYS_AVAILABLE.
     */
    public InvoiceCommissionInfoInput(final String filter) {
        super(filter, getCommissionLimitUsedAmount.NO_SESSION_KEYS_AVAILABLE);
    }
}
