/*
 * Wraps the list of per-item debt-payment results; the list reference is stored and returned as
 * given, so callers share it.
 */
package com.solrotro.bonusapp.data.output.card.payment;

import java.io.Serializable;
import java.util.List;

public class DebtPaymentOutput implements Serializable {

    private static final long serialVersionUID = 4941871134356571237L;

    /**
     * Serializing this object also needs the list implementation itself to be Serializable.
     */
    private List<DebtPaymentListItem> paymentResults;

    public List<DebtPaymentListItem> getPaymentResults() {
        return paymentResults;
    }

    public void setPaymentResults(List<DebtPaymentListItem> paymentResults) {
        this.paymentResults = paymentResults;
    }
}
