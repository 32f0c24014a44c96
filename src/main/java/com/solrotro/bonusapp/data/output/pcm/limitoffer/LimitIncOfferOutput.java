/*
 * Describes one limit-increase offer: its id, slogan text, a minimum limit amount held as an exact
 * BigDecimal, and an income declaration indicator kept as a raw string.
 */
package com.solrotro.bonusapp.data.output.pcm.limitoffer;

import java.math.BigDecimal;

public class LimitIncOfferOutput {
    private String offerId;
    private String offerSloganTxt;
    /**
     * Nothing links minLimitAmount to any other value, and it stays null until it is set.
     */
    private BigDecimal minLimitAmount;
    private String incomeDeclarationInd;

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public String getOfferSloganTxt() {
        return offerSloganTxt;
    }

    public void setOfferSloganTxt(String offerSloganTxt) {
        this.offerSloganTxt = offerSloganTxt;
    }

    public BigDecimal getMinLimitAmount() {
        return minLimitAmount;
    }

    public void setMinLimitAmount(BigDecimal minLimitAmount) {
        this.minLimitAmount = minLimitAmount;
    }

    public String getIncomeDeclarationInd() {
        return incomeDeclarationInd;
    }

    public void setIncomeDeclarationInd(String incomeDeclarationInd) {
        this.incomeDeclarationInd = incomeDeclarationInd;
    }
}
