/*
 * Callback pair signalled when a debt payment input is added and when one is removed.
 */
package o;

import com.solrotro.bonusapp.data.input.card.payment.DebtPaymentInputData;

/**
 * Debt payment input listener
 */
public interface DebtPaymentInputListener {

    void onInputAdded(DebtPaymentInputData debtPaymentInputData);

    void onInputRemoved(DebtPaymentInputData debtPaymentInputData);
}
