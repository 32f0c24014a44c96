package o;

/**
 * Debt payment input listener
 */
public interface DebtPaymentInputListener {

    void onInputAdded(DebtPaymentInputData debtPaymentInputData);

    void onInputRemoved(DebtPaymentInputData debtPaymentInputData);
}
