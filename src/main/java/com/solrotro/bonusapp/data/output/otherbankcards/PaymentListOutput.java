/*
 * Holds the payment list response body as a list of TransactionListItem entries, null until
 * setTransactionList is called.
 */
package com.solrotro.bonusapp.data.output.otherbankcards;

import java.util.List;

public class PaymentListOutput {

    private List<TransactionListItem> transactionList;

    public List<TransactionListItem> getTransactionList() {
        return transactionList;
    }

    public void setTransactionList(List<TransactionListItem> transactionList) {
        this.transactionList = transactionList;
    }

}
