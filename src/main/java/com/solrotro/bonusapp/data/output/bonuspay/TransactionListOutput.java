/*
 * Holds a list of TransactionOutput entries together with one gpayTokenId string; both are null
 * until set, and the list getter returns the stored list itself, not a copy.
 */
package com.solrotro.bonusapp.data.output.bonuspay;

import java.util.ArrayList;

public class TransactionListOutput {

    private String gpayTokenId;
    private ArrayList<TransactionOutput> transactionList;

    public ArrayList<TransactionOutput> getTransactionList() {
        return transactionList;
    }

    public void setTransactionList(ArrayList<TransactionOutput> transactionList) {
        this.transactionList = transactionList;
    }

    public String getGpayTokenId() {
        return gpayTokenId;
    }

    public void setGpayTokenId(String gpayTokenId) {
        this.gpayTokenId = gpayTokenId;
    }
}
