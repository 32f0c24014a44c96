/*
 * Collects one transaction's details for the fraud check as a mutable bean that a caller fills
 * field by field. It implements Serializable, and every field is a String or a BigDecimal, both of
 * which are serializable, so a whole instance can go through Java serialization. Only amount,
 * tlAmount, currencyCode, tranType and merchantName have getters; the other fields can be set but
 * not read back through this class.
 */
package com.solrotro.bonusapp.data.input.generic.checkfalcon;

import java.math.BigDecimal;

/**
 * A transaction for the fraud check: card, amounts, merchant and terminal, and the extra-approval fields.
 */
public class FalconInput implements java.io.Serializable {

    private String cardId;
    private String cardType;
    /**
     * Four separate amounts are kept as BigDecimal, and none is derived from another here, so
     * setting amount does not change tlAmount or transactionAmount.
     */
    private BigDecimal availableAmount;
    private BigDecimal amount;
    private BigDecimal tlAmount;
    private BigDecimal transactionAmount;
    private String mcc;
    private String currencyCode;
    private String tranType;
    /**
     * Merchant and terminal ids are Strings in this class, so leading zeros in an id are kept as
     * given.
     */
    private String merchantId;
    private String merchantName;
    private String terminalId;
    private String ekOnay;
    private String ekOnayType;
    private String ekOnayResult;

    /**
     * The explicit no-argument constructor leaves every field null until a setter runs.
     */
    public FalconInput() {
        //default constructor
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setAvailableAmount(BigDecimal availableAmount) {
        this.availableAmount = availableAmount;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public BigDecimal getTlAmount() {
        return tlAmount;
    }

    public void setTlAmount(BigDecimal tlAmount) {
        this.tlAmount = tlAmount;
    }

    public void setTransactionAmount(BigDecimal transactionAmount) {
        this.transactionAmount = transactionAmount;
    }

    public void setMcc(String mcc) {
        this.mcc = mcc;
    }


    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getTranType() {
        return tranType;
    }

    public void setTranType(String tranType) {
        this.tranType = tranType;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public void setEkOnay(String ekOnay) {
        this.ekOnay = ekOnay;
    }

    public void setEkOnayType(String ekOnayType) {
        this.ekOnayType = ekOnayType;
    }

    public void setEkOnayResult(String ekOnayResult) {
        this.ekOnayResult = ekOnayResult;
    }
}
