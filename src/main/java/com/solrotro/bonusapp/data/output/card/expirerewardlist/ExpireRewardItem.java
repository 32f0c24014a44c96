/*
 * One reward entry: a text code plus three decimal amounts, held as plain mutable values with no
 * checks between them.
 */
package com.solrotro.bonusapp.data.output.card.expirerewardlist;

import java.math.BigDecimal;

public class ExpireRewardItem {

    private String rewardCode;
    /**
     * No check ties rewardUsed to totalReward, so the caller works out any remaining amount
     * itself, for example 100 less 40 giving 60.
     */
    private BigDecimal totalReward;
    private BigDecimal rewardUsed;
    /**
     * Stored as BigDecimal while rewardCode is a String, so the two cannot be compared directly.
     */
    private BigDecimal inpRewardCode;

    public String getRewardCode() {
        return rewardCode;
    }

    public void setRewardCode(String rewardCode) {
        this.rewardCode = rewardCode;
    }

    public BigDecimal getTotalReward() {
        return totalReward;
    }

    public void setTotalReward(BigDecimal totalReward) {
        this.totalReward = totalReward;
    }

    public BigDecimal getRewardUsed() {
        return rewardUsed;
    }

    public void setRewardUsed(BigDecimal rewardUsed) {
        this.rewardUsed = rewardUsed;
    }

    public BigDecimal getInpRewardCode() {
        return inpRewardCode;
    }

    public void setInpRewardCode(BigDecimal inpRewardCode) {
        this.inpRewardCode = inpRewardCode;
    }


}
