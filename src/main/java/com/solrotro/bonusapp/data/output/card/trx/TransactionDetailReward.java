/*
 * Pairs a reward's explanation with its value, both as text; the getters return null for anything
 * not filled in.
 */
package com.solrotro.bonusapp.data.output.card.trx;

import java.io.Serializable;

/**
 * One reward line of a transaction detail.
 */
public class TransactionDetailReward implements Serializable {

    private String rewardExplanation;
    private String rewardValue;

    public String getRewardExplanation() {
        return rewardExplanation;
    }

    public String getRewardValue() {
        return rewardValue;
    }
}
