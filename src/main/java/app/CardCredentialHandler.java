package app;

/**
 * ContactlessPaymentSession.finishTransaction calls initialize when a result is pending.
 */
public interface CardCredentialHandler {
    void initialize(GetSUKForCardInputData getSUKForCardInputData);

    void update(GetSUKForCardInputData getSUKForCardInputData);
}
