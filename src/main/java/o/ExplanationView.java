package o;

/**
 * View contract for the explanation flow. showServiceRequest and readExplanation declare checked
 * exceptions that callers must handle.
 */
public interface ExplanationView {
    void hideLoading();
    boolean isExplanationShown();
    void showExplanation();
    void showAuthCode(AuthCode authCode);
    void showServiceRequest(ServiceRequest serviceRequest) throws ServiceRequestException, ExplanationException;
    int getExplanationState();
    void readExplanation(DeactivateCardInput deactivateCardInput, OnboardingOutput iGoOnboardingOutput) throws ContractListInput, ExplanationException, InclinedInvoiceListInput, InvoiceCommissionInfoInput;
    String getExplanationText();
    byte[] readBytes(byte[] data);
}
