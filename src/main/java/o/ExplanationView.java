/*
 * Contract for a view that shows loading, explanation, auth-code and service-request states, and
 * reads explanation data and bytes. Two of its methods declare checked failures.
 */
package o;

import core.ServiceClient;

public interface ExplanationView {
    void hideLoading();
    boolean isExplanationShown();
    void showExplanation();
    void showAuthCode(AuthCode authCode);
    void showServiceRequest(ServiceClient serviceRequest) throws ServiceRequestException, ExplanationException;
    int getExplanationState();
    void readExplanation(ContactlessTransactionData deactivateCardInput, OnboardingOutput iGoOnboardingOutput) throws ContractListInput, ExplanationException, LdeNotInitializedException, NoSessionKeysAvailableException;
    String getExplanationText();
    byte[] readBytes(byte[] data);
}
