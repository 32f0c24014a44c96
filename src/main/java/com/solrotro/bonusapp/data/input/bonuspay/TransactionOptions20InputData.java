/*
 * Holds card, token, firm and merchant values for a transaction-options request as a final,
 * serializable bean. Every field starts null, and each getter returns whatever its setter last
 * stored. Nothing is validated, converted or copied along the way.
 */
package com.solrotro.bonusapp.data.input.bonuspay;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * The class is final and so is every accessor, so nothing can be overridden. It declares no
 * serialVersionUID, so the JVM computes one from the class's shape, and adding or renaming a field
 * changes it.
 */
public final class TransactionOptions20InputData implements Serializable {
    private String cardId;
    private String cardMaskedNum;
    private String cardTokenId;
    private String commercialFlag;
    /**
     * Firm and merchant ids are BigDecimal, so they keep whatever scale the caller sets, and they
     * stay null until a setter is called.
     */
    private BigDecimal firmId;
    private String garantipayId;
    private String gpayTokenId;
    private BigDecimal merchantId;

    public final String getCardId() {
        return this.cardId;
    }

    public final void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public final String getCardMaskedNum() {
        return this.cardMaskedNum;
    }

    public final void setCardMaskedNum(String cardMaskedNum) {
        this.cardMaskedNum = cardMaskedNum;
    }

    public final String getCardTokenId() {
        return this.cardTokenId;
    }

    public final void setCardTokenId(String cardTokenId) {
        this.cardTokenId = cardTokenId;
    }

    public final String getCommercialFlag() {
        return this.commercialFlag;
    }

    public final void setCommercialFlag(String commercialFlag) {
        this.commercialFlag = commercialFlag;
    }

    public final BigDecimal getFirmId() {
        return this.firmId;
    }

    public final void setFirmId(BigDecimal firmId) {
        this.firmId = firmId;
    }

    public final BigDecimal getMerchantId() {
        return this.merchantId;
    }

    public final void setMerchantId(BigDecimal merchantId) {
        this.merchantId = merchantId;
    }

    public final String getGarantipayId() {
        return this.garantipayId;
    }

    public final void setGarantipayId(String garantipayId) {
        this.garantipayId = garantipayId;
    }

    public final String getGpayTokenId() {
        return this.gpayTokenId;
    }

    public final void setGpayTokenId(String gpayTokenId) {
        this.gpayTokenId = gpayTokenId;
    }
}
