/*
 * Interface for key-based remote operations: sending a request with a handler, submitting,
 * fetching, counting and updating by key. Each method declares the exceptions it may throw.
 */
package o;

public interface RemoteService {
    void sendRequest(String key, getCommissionAmount commissionAmount, setPpAmountCurrencyCode.RemoteActionCompatParcelizer handler) throws getMainGroupCode;

    void submit(setAutoPaymentLimit paymentLimit) throws setInvoiceSequenceNumber, LdeNotInitializedException, setInvoiceAmount;

    setCardType2 fetch(String key) throws getMainGroupCode, ContractListInput, NoSessionKeysAvailableException, LdeNotInitializedException;

    int count(String key) throws LdeNotInitializedException, getMainGroupCode;

    void update(String key, String value) throws LdeNotInitializedException, getMainGroupCode;
}
