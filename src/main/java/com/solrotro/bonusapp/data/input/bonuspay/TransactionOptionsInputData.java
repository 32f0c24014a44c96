/*
 * Carries one payment options request as a mutable bean with a getter and a setter for every
 * field, so the caller can fill it and read any value back. Fields start as null, and each setter
 * stores its argument unchecked.
 */
package com.solrotro.bonusapp.data.input.bonuspay;

import java.math.BigDecimal;

/**
 * Request data of the payment options (bonus use, installments) of a card at a merchant.
 */
public class TransactionOptionsInputData {

    private String cardNumMasked;
    private String cardId;
    private BigDecimal merchantId;
    /**
     * The firm id is a BigDecimal like the merchant id, holding any number of digits exactly.
     */
    private BigDecimal firmId;
    /**
     * The two Ind fields and requestType are plain Strings, and the class fixes no set of allowed
     * values, so whatever the caller stores is kept as given.
     */
    private String merchantFirmBasedBonusUsageInd;
    private String merchantPlusInstSupportedInd;
    private String requestType;

    public String getCardNumMasked() {
        return cardNumMasked;
    }

    public void setCardNumMasked(String cardNumMasked) {
        this.cardNumMasked = cardNumMasked;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public BigDecimal getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(BigDecimal merchantId) {
        this.merchantId = merchantId;
    }

    public BigDecimal getFirmId() {
        return firmId;
    }

    public void setFirmId(BigDecimal firmId) {
        this.firmId = firmId;
    }

    public String getMerchantFirmBasedBonusUsageInd() {
        return merchantFirmBasedBonusUsageInd;
    }

    public void setMerchantFirmBasedBonusUsageInd(String merchantFirmBasedBonusUsageInd) {
        this.merchantFirmBasedBonusUsageInd = merchantFirmBasedBonusUsageInd;
    }

    public String getMerchantPlusInstSupportedInd() {
        return merchantPlusInstSupportedInd;
    }

    public void setMerchantPlusInstSupportedInd(String merchantPlusInstSupportedInd) {
        this.merchantPlusInstSupportedInd = merchantPlusInstSupportedInd;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }
}
