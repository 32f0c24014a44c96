/*
 * Holds three BigDecimal values for one installment choice: plusInstNum, installmentNum and
 * minAmount.
 */
package com.solrotro.bonusapp.data.output.bonuspay;

import java.math.BigDecimal;

public class TransactionOptionsInstallmentOutput {
    /**
     * The fields are public, so code can read or change them directly; the getters and setters add
     * nothing beyond that access.
     */
    public BigDecimal plusInstNum;
    public BigDecimal installmentNum;
    public BigDecimal minAmount;

    public BigDecimal getPlusInstNum() {
        return plusInstNum;
    }

    public void setPlusInstNum(BigDecimal plusInstNum) {
        this.plusInstNum = plusInstNum;
    }

    public BigDecimal getInstallmentNum() {
        return installmentNum;
    }

    public void setInstallmentNum(BigDecimal installmentNum) {
        this.installmentNum = installmentNum;
    }

    public BigDecimal getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(BigDecimal minAmount) {
        this.minAmount = minAmount;
    }
}
