/*
 * Holds three BigDecimal values for one installment entry with plain accessors; because BigDecimal
 * is Serializable, the whole object can go through Java serialization.
 */
package com.solrotro.bonusapp.data.output.bonuspay;

import java.io.Serializable;
import java.math.BigDecimal;

public class TransactionInstallmentOutput implements Serializable {

    private BigDecimal delayInterestNum;
    private BigDecimal installmentNum;
    /**
     * The amount is BigDecimal, so equals treats 5.0 and 5.00 as different; compare amounts with
     * compareTo.
     */
    private BigDecimal installmentAmount;

    public BigDecimal getDelayInterestNum() {
        return delayInterestNum;
    }

    public void setDelayInterestNum(BigDecimal delayInterestNum) {
        this.delayInterestNum = delayInterestNum;
    }

    public BigDecimal getInstallmentNum() {
        return installmentNum;
    }

    public void setInstallmentNum(BigDecimal installmentNum) {
        this.installmentNum = installmentNum;
    }

    public BigDecimal getInstallmentAmount() {
        return installmentAmount;
    }

    public void setInstallmentAmount(BigDecimal installmentAmount) {
        this.installmentAmount = installmentAmount;
    }
}
