/*
 * Holds two decimal values, a balance and an interest rate, with no rule linking them.
 */
package com.solrotro.bonusapp.data.output.card.kmh;

import java.math.BigDecimal;

public class GetKMHBalanceOutput {
    private BigDecimal kmhBalance;
    /**
     * No scale or unit is enforced, so the caller decides how a stored value such as 1.5 is shown.
     */
    private BigDecimal interestRate;

    public BigDecimal getKmhBalance() {
        return kmhBalance;
    }

    public void setKmhBalance(BigDecimal kmhBalance) {
        this.kmhBalance = kmhBalance;
    }

    public BigDecimal getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(BigDecimal interestRate) {
        this.interestRate = interestRate;
    }
}
