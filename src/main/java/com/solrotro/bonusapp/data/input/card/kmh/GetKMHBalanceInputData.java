package com.solrotro.bonusapp.data.input.card.kmh;

import java.math.BigDecimal;

/**
 * Request data of the overdraft account (KMH) balance check for an amount.
 */
public class GetKMHBalanceInputData {

    private BigDecimal accountNumber;
    private BigDecimal branchNumber;
    private BigDecimal totalAmount;

    public void setAccountNumber(BigDecimal accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBranchNumber(BigDecimal branchNumber) {
        this.branchNumber = branchNumber;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }
}
