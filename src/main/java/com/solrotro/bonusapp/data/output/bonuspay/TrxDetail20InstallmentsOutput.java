/*
 * Holds six numeric values as BigDecimal, each behind its own final getter and setter, with no
 * logic tying one value to another. Every field starts null and stays null until its setter runs,
 * so any reader has to handle null.
 */
package com.solrotro.bonusapp.data.output.bonuspay;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives one from the class shape.
 * Adding, removing or renaming a field changes that ID and stops older serialized instances from
 * being read.
 */
public final class TrxDetail20InstallmentsOutput implements Serializable {
    /**
     * Even the values named as installment numbers are BigDecimal rather than int.
     * BigDecimal.equals also compares scale, so 3 and 3.0 are unequal there; compare them with
     * compareTo.
     */
    private BigDecimal installmentNumber;
    private BigDecimal installmentPrice;
    private BigDecimal totalPrice;
    private BigDecimal plusInstallmentNumber;
    private BigDecimal minPriceForInstallment;
    private BigDecimal installmentRatioWithRewards;

    public final BigDecimal getInstallmentNumber() {
        return installmentNumber;
    }

    public final void setInstallmentNumber(BigDecimal installmentNumber) {
        this.installmentNumber = installmentNumber;
    }

    public final BigDecimal getInstallmentPrice() {
        return installmentPrice;
    }

    public final void setInstallmentPrice(BigDecimal installmentPrice) {
        this.installmentPrice = installmentPrice;
    }

    public final BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public final void setTotalPrice(BigDecimal totalPrice) {
        this.totalPrice = totalPrice;
    }

    public final BigDecimal getPlusInstallmentNumber() {
        return plusInstallmentNumber;
    }

    public final void setPlusInstallmentNumber(BigDecimal plusInstallmentNumber) {
        this.plusInstallmentNumber = plusInstallmentNumber;
    }

    public final BigDecimal getMinPriceForInstallment() {
        return minPriceForInstallment;
    }

    public final void setMinPriceForInstallment(BigDecimal minPriceForInstallment) {
        this.minPriceForInstallment = minPriceForInstallment;
    }

    public final BigDecimal getInstallmentRatioWithRewards() {
        return installmentRatioWithRewards;
    }

    public final void setInstallmentRatioWithRewards(BigDecimal installmentRatioWithRewards) {
        this.installmentRatioWithRewards = installmentRatioWithRewards;
    }
}
