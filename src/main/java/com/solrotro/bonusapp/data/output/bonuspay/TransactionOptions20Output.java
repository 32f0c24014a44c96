/*
 * Holds text indicators, one BigDecimal amount and a list of TrxDetail20InstallmentsOutput
 * entries, with no logic beyond plain accessors. The class and every accessor are final, so no
 * subclass can add behaviour or change what a getter returns. All fields except acquierId start as
 * null.
 */
package com.solrotro.bonusapp.data.output.bonuspay;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public final class TransactionOptions20Output implements Serializable {

    private String gpayTokenId;
    /**
     * threeDFlag is text, so a caller testing it must compare strings with equals and allow for
     * null.
     */
    private String threeDFlag;
    private String paymentType;
    /**
     * acquierId starts as an empty string rather than null, so a caller that reads it before any
     * set gets a non-null value; setAcquierId(null) still stores null.
     */
    private String acquierId = "";
    
    private String bonusUsageInd;
    private String firmBasedBonusUsageInd;
    private String campaign;
    /**
     * The list is stored and returned as given, so changes a caller makes to it show through
     * getInstallments.
     */
    private List<TrxDetail20InstallmentsOutput> installments;
    /**
     * firmBasedBonusAmount is the only numeric field; the indicators beside it are String, so
     * checks on them compare text.
     */
    private BigDecimal firmBasedBonusAmount;
    private String term;
    private String category;
    private String address;
    private String productAllowed;

    public final String getGpayTokenId() {
        return gpayTokenId;
    }

    public final void setGpayTokenId(String gpayTokenId) {
        this.gpayTokenId = gpayTokenId;
    }

    public final String getThreeDFlag() {
        return threeDFlag;
    }

    public final void setThreeDFlag(String threeDFlag) {
        this.threeDFlag = threeDFlag;
    }

    public final String getPaymentType() {
        return paymentType;
    }

    public final void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public final String getAcquierId() {
        return acquierId;
    }

    public final void setAcquierId(String acquierId) {
        this.acquierId = acquierId;
    }

    public final String getBonusUsageInd() {
        return bonusUsageInd;
    }

    public final void setBonusUsageInd(String bonusUsageInd) {
        this.bonusUsageInd = bonusUsageInd;
    }

    public final String getFirmBasedBonusUsageInd() {
        return firmBasedBonusUsageInd;
    }

    public final void setFirmBasedBonusUsageInd(String firmBasedBonusUsageInd) {
        this.firmBasedBonusUsageInd = firmBasedBonusUsageInd;
    }

    public final String getCampaign() {
        return campaign;
    }

    public final void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public final String getTerm() {
        return term;
    }

    public final void setTerm(String term) {
        this.term = term;
    }

    public final String getCategory() {
        return category;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    public final String getAddress() {
        return address;
    }

    public final void setAddress(String address) {
        this.address = address;
    }

    public final String getProductAllowed() {
        return productAllowed;
    }

    public final void setProductAllowed(String productAllowed) {
        this.productAllowed = productAllowed;
    }

    public final BigDecimal getFirmBasedBonusAmount() {
        return firmBasedBonusAmount;
    }

    public final void setFirmBasedBonusAmount(BigDecimal firmBasedBonusAmount) {
        this.firmBasedBonusAmount = firmBasedBonusAmount;
    }

    public final List<TrxDetail20InstallmentsOutput> getInstallments() {
        return installments;
    }

    public final void setInstallments(List<TrxDetail20InstallmentsOutput> installments) {
        this.installments = installments;
    }

}
