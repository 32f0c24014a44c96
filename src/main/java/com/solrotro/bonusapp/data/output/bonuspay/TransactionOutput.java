/*
 * Holds one transaction entry as a flat bean of twelve fields with plain accessors and no checks.
 * Identifiers and the amount are BigDecimal, while dates, codes and names are String.
 * TransactionListOutput keeps a list of these, and every field starts as null.
 */
package com.solrotro.bonusapp.data.output.bonuspay;

import java.math.BigDecimal;

public class TransactionOutput {

    private BigDecimal merchantId;
    private BigDecimal terminalId;
    private String merchantName;
    private BigDecimal txnAmount;
    /**
     * txnDate is raw text and nothing here parses it, so sorting or comparing by date needs a
     * conversion first.
     */
    private String txnDate;
    /**
     * statusCode is a String, so tests against a code must use equals rather than == and must
     * allow for null.
     */
    private String statusCode;
    /**
     * remaningTime is a BigDecimal whose unit this class does not fix; it is stored and returned
     * unchanged.
     */
    private BigDecimal remaningTime;
    private String actionType;
    /**
     * A field of the same name sits on TransactionListOutput, and nothing here ties the two values
     * together.
     */
    private String gpayTokenId;
    private String garantipayId;
    private String gpayType;
    private String productInfo;

    public String getGarantipayId() {
        return garantipayId;
    }

    public void setGarantipayId(String garantipayId) {
        this.garantipayId = garantipayId;
    }

    public BigDecimal getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(BigDecimal merchantId) {
        this.merchantId = merchantId;
    }

    public BigDecimal getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(BigDecimal terminalId) {
        this.terminalId = terminalId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public BigDecimal getTxnAmount() {
        return txnAmount;
    }

    public void setTxnAmount(BigDecimal txnAmount) {
        this.txnAmount = txnAmount;
    }

    public String getTxnDate() {
        return txnDate;
    }

    public void setTxnDate(String txnDate) {
        this.txnDate = txnDate;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public BigDecimal getRemaningTime() {
        return remaningTime;
    }

    public void setRemaningTime(BigDecimal remaningTime) {
        this.remaningTime = remaningTime;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getProductInfo() {
        return productInfo;
    }

    public void setProductInfo(String productInfo) {
        this.productInfo = productInfo;
    }

    public String getGpayType() {
        return gpayType;
    }

    public void setGpayType(String gpayType) {
        this.gpayType = gpayType;
    }

    public String getGpayTokenId() {
        return gpayTokenId;
    }

    public void setGpayTokenId(String gpayTokenId) {
        this.gpayTokenId = gpayTokenId;
    }
}
