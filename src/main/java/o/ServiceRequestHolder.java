/*
 * Holds a config, client, repository and session listener host together with a request scope built
 * from itself, plus a mutable public state.
 */
package o;

public final class ServiceRequestHolder {
    /**
     * Not set by the constructor, so it stays null until assigned from outside.
     */
    public ServiceRequestState explanationText;
    public final ServiceRequestRepository contractTypeSequenceNumber;
    public final SessionListenerHost activationProofInput;
    /**
     * Field initializers run before the constructor body, so the factory receives this while the
     * four final fields are still null.
     */
    private final ServiceRequestScope invoicePaymentData = ServiceRequestScopeFactory.Companion.create(this);
    private final ServiceRequestConfig paymentCurrencyCodeFlag;
    private final ServiceRequestClient commissionCurrencyCode;

    public ServiceRequestHolder(
            ServiceRequestConfig paymentCurrencyCodeFlag,
            ServiceRequestClient commissionCurrencyCode,
            ServiceRequestRepository contractTypeSequenceNumber,
            SessionListenerHost activationProofInput) {
        this.paymentCurrencyCodeFlag = paymentCurrencyCodeFlag;
        this.commissionCurrencyCode = commissionCurrencyCode;
        this.contractTypeSequenceNumber = contractTypeSequenceNumber;
        this.activationProofInput = activationProofInput;
    }
}
