/*
 * Holds the list of gold transactions; the list is stored and returned by reference and may be
 * null.
 */
package com.solrotro.bonusapp.data.output.card.gold;

import java.util.List;

public class GoldTxnOutput {

    private List<GoldTransaction> goldTransactions;

    public List<GoldTransaction> getGoldTransactions() {
        return goldTransactions;
    }

    public void setGoldTransactions(List<GoldTransaction> goldTransactions) {
        this.goldTransactions = goldTransactions;
    }
}
