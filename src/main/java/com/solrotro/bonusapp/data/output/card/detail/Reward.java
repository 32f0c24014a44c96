/*
 * Holds one reward total per type, with both a numeric amount and a text value. All fields are
 * read through getters and are null until filled.
 */
package com.solrotro.bonusapp.data.output.card.detail;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One reward total of a card, by reward type.
 */
public class Reward implements Serializable {

    private String rewardType;
    private BigDecimal rewardAmount;
    private String rewardValue;

    public String getRewardType() {
        return rewardType;
    }

    public BigDecimal getRewardAmount() {
        return rewardAmount;
    }

    public String getRewardValue() {
        return rewardValue;
    }
}
