package com.solrotro.bonusapp.data.output.invoice;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The interest rate that applies between a minimum and a maximum amount (zero maximum: no upper bound).
 */
public class InterestListItem implements Serializable {

    private BigDecimal minAmount;
    private BigDecimal maxAmount;
    private BigDecimal interestRate;

    public BigDecimal getMinAmount() {
        return minAmount;
    }

    public BigDecimal getMaxAmount() {
        return maxAmount;
    }

    public BigDecimal getInterestRate() {
        return interestRate;
    }
}
