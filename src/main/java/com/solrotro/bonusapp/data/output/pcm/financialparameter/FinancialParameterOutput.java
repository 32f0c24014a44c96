/*
 * Holds one set of financial parameters as plain fields with a getter and setter each: amount
 * bounds, a rate, fee terms, eligibility and channel codes, identifiers and a currency. Setters
 * store values as given and nothing ties the fields to each other, so a caller must not assume
 * that minAmount is at most maxAmount.
 */
package com.solrotro.bonusapp.data.output.pcm.financialparameter;

import java.math.BigDecimal;

public class FinancialParameterOutput {

    /**
     * Monetary and rate values use BigDecimal to keep exact decimals. Compare them with compareTo,
     * because equals also checks scale, so 1.0 and 1.00 are unequal under equals.
     */
    private BigDecimal minAmount;
    private BigDecimal maxAmount;
    private BigDecimal interestRate;
    private BigDecimal fixedFeeAmount;
    private BigDecimal feePercentage;
    private BigDecimal minFeeAmount;
    /**
     * Indicator and code fields stay raw strings; no set of allowed values or boolean conversion
     * is applied here.
     */
    private String eligibleInd;
    private String txnChannelCode;
    private BigDecimal apr;
    /**
     * productNumber and parameterNumber are held as BigDecimal, so any lookup keyed on them should
     * normalise scale first, since 5 and 5.0 differ under equals and hashCode.
     */
    private BigDecimal productNumber;
    private BigDecimal parameterNumber;
    /**
     * instalmentRange is a free string; any range written inside it is neither parsed nor checked
     * here.
     */
    private String instalmentRange;
    private String currencyCode;

    public BigDecimal getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(BigDecimal minAmount) {
        this.minAmount = minAmount;
    }

    public BigDecimal getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(BigDecimal maxAmount) {
        this.maxAmount = maxAmount;
    }

    public BigDecimal getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(BigDecimal interestRate) {
        this.interestRate = interestRate;
    }

    public BigDecimal getFixedFeeAmount() {
        return fixedFeeAmount;
    }

    public void setFixedFeeAmount(BigDecimal fixedFeeAmount) {
        this.fixedFeeAmount = fixedFeeAmount;
    }

    public BigDecimal getFeePercentage() {
        return feePercentage;
    }

    public void setFeePercentage(BigDecimal feePercentage) {
        this.feePercentage = feePercentage;
    }

    public BigDecimal getMinFeeAmount() {
        return minFeeAmount;
    }

    public void setMinFeeAmount(BigDecimal minFeeAmount) {
        this.minFeeAmount = minFeeAmount;
    }

    public String getEligibleInd() {
        return eligibleInd;
    }

    public void setEligibleInd(String eligibleInd) {
        this.eligibleInd = eligibleInd;
    }

    public String getTxnChannelCode() {
        return txnChannelCode;
    }

    public void setTxnChannelCode(String txnChannelCode) {
        this.txnChannelCode = txnChannelCode;
    }

    public BigDecimal getApr() {
        return apr;
    }

    public void setApr(BigDecimal apr) {
        this.apr = apr;
    }

    public BigDecimal getProductNumber() {
        return productNumber;
    }

    public void setProductNumber(BigDecimal productNumber) {
        this.productNumber = productNumber;
    }

    public BigDecimal getParameterNumber() {
        return parameterNumber;
    }

    public void setParameterNumber(BigDecimal parameterNumber) {
        this.parameterNumber = parameterNumber;
    }

    public String getInstalmentRange() {
        return instalmentRange;
    }

    public void setInstalmentRange(String instalmentRange) {
        this.instalmentRange = instalmentRange;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
