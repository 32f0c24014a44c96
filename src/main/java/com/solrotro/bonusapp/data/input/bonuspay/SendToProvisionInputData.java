/*
 * Holds the values of one provision request as a mutable bean that the caller fills through
 * setters, one per field. There are no getters, so nothing in the class reads a field back. Every
 * field starts as null, and each setter stores its argument as given, null included, without
 * checks.
 */
package com.solrotro.bonusapp.data.input.bonuspay;

import java.math.BigDecimal;

/**
 * Request data of an online shopping payment's provision; the amounts are in kuruş (scaled by 100).
 */
public class SendToProvisionInputData {

    private String cardNumMasked;
    private String cardId;
    private String garantipayId;
    /**
     * Merchant and terminal ids are BigDecimal, which holds any count of digits, so a large id is
     * not cut to an int or long range.
     */
    private BigDecimal merchantId;
    private BigDecimal terminalId;
    /**
     * BigDecimal keeps the scale it is given, so 1250 and 1250.00 differ under equals even though
     * compareTo finds them the same.
     */
    private BigDecimal usedBonusAmount;
    private BigDecimal usedFirmBasedBonusAmount;
    private BigDecimal selectedInstNum;
    private BigDecimal selectedInstAmount;
    private String txnType;
    private String orderId;
    private String cardType;

    public void setCardNumMasked(String cardNumMasked) {
        this.cardNumMasked = cardNumMasked;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setGarantipayId(String garantipayId) {
        this.garantipayId = garantipayId;
    }

    public void setMerchantId(BigDecimal merchantId) {
        this.merchantId = merchantId;
    }

    public void setTerminalId(BigDecimal terminalId) {
        this.terminalId = terminalId;
    }

    public void setUsedBonusAmount(BigDecimal usedBonusAmount) {
        this.usedBonusAmount = usedBonusAmount;
    }

    public void setUsedFirmBasedBonusAmount(BigDecimal usedFirmBasedBonusAmount) {
        this.usedFirmBasedBonusAmount = usedFirmBasedBonusAmount;
    }

    public void setSelectedInstNum(BigDecimal selectedInstNum) {
        this.selectedInstNum = selectedInstNum;
    }

    public void setSelectedInstAmount(BigDecimal selectedInstAmount) {
        this.selectedInstAmount = selectedInstAmount;
    }

    public void setTxnType(String txnType) {
        this.txnType = txnType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
