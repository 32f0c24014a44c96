/*
 * Holds the values of a limit-increase usage request: three string identifiers, three BigDecimal
 * amounts and a string request type, each behind a getter and setter that pass the value through
 * unchanged. Any field may be null, and an unset amount is null rather than zero.
 */
package com.solrotro.bonusapp.data.input.pcm.limitincusage;

import java.math.BigDecimal;

public class LimitIncUsageInput {

    private String offerId;
    /**
     * To compare amounts, use compareTo rather than equals: BigDecimal.equals also compares scale,
     * so 100 and 100.00 are not equal under equals but compare as 0.
     */
    private BigDecimal incomeAmount;
    private BigDecimal requestedLimit;
    /**
     * Nothing here requires requestedLimit to be at least minLimitAmount, so any such rule has to
     * be applied by the code that reads the two values.
     */
    private BigDecimal minLimitAmount;
    private String cardId;
    private String cardNumMasked;
    private String requestType;

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public BigDecimal getIncomeAmount() {
        return incomeAmount;
    }

    public void setIncomeAmount(BigDecimal incomeAmount) {
        this.incomeAmount = incomeAmount;
    }

    public BigDecimal getRequestedLimit() {
        return requestedLimit;
    }

    public void setRequestedLimit(BigDecimal requestedLimit) {
        this.requestedLimit = requestedLimit;
    }

    public BigDecimal getMinLimitAmount() {
        return minLimitAmount;
    }

    public void setMinLimitAmount(BigDecimal minLimitAmount) {
        this.minLimitAmount = minLimitAmount;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardNumMasked() {
        return cardNumMasked;
    }

    public void setCardNumMasked(String cardNumMasked) {
        this.cardNumMasked = cardNumMasked;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }
}
