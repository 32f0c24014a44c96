/*
 * Carries one transaction's details as a flat value object: ten String fields and three BigDecimal
 * fields, each reached only through a final getter and setter with no checks or conversion.
 * TrxDetail20WithHeaderOutput nests it as its responseData, so it is normally filled as part of
 * that wrapper.
 */
package com.solrotro.bonusapp.data.output.bonuspay;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Final and Serializable without a serialVersionUID, so changing the field set changes the
 * computed ID and breaks reading of earlier serialized copies.
 */
public final class TrxDetail20Output implements Serializable {

    private String merchantName;
    private String productInfo;

    private String txnType;
    private String statusCode;
    private String orderId;
    private String currencyCode;
    private String merchantURL;
    private String actionType;
    private String gpayTokenId;
    /**
     * txnAmount and currencyCode are stored separately, and nothing here links them, so displaying
     * an amount means reading both fields.
     */
    private BigDecimal txnAmount;
    /**
     * txnDate is kept as text, so its format is whatever was supplied. No parsing happens here,
     * and sorting by it only gives date order if that format sorts that way.
     */
    private String txnDate;
    /**
     * The field and its accessors share this exact spelling, so any mapping by property name must
     * use it unchanged.
     */
    private BigDecimal remaningTime;
    /**
     * firmId is a BigDecimal, so equality checks should use compareTo, since equals treats 5 and
     * 5.00 as different.
     */
    private BigDecimal firmId;

    public final String getMerchantName() {
        return merchantName;
    }

    public final void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public final String getProductInfo() {
        return productInfo;
    }

    public final void setProductInfo(String productInfo) {
        this.productInfo = productInfo;
    }

    public final String getTxnType() {
        return txnType;
    }

    public final void setTxnType(String txnType) {
        this.txnType = txnType;
    }

    public final String getStatusCode() {
        return statusCode;
    }

    public final void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public final String getOrderId() {
        return orderId;
    }

    public final void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public final String getCurrencyCode() {
        return currencyCode;
    }

    public final void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public final String getMerchantURL() {
        return merchantURL;
    }

    public final void setMerchantURL(String merchantURL) {
        this.merchantURL = merchantURL;
    }

    public final String getActionType() {
        return actionType;
    }

    public final void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public final String getGpayTokenId() {
        return gpayTokenId;
    }

    public final void setGpayTokenId(String gpayTokenId) {
        this.gpayTokenId = gpayTokenId;
    }

    public final BigDecimal getTxnAmount() {
        return txnAmount;
    }

    public final void setTxnAmount(BigDecimal txnAmount) {
        this.txnAmount = txnAmount;
    }

    public final String getTxnDate() {
        return txnDate;
    }

    public final void setTxnDate(String txnDate) {
        this.txnDate = txnDate;
    }

    public final BigDecimal getRemaningTime() {
        return remaningTime;
    }

    public final void setRemaningTime(BigDecimal remaningTime) {
        this.remaningTime = remaningTime;
    }

    public final BigDecimal getFirmId() {
        return firmId;
    }

    public final void setFirmId(BigDecimal firmId) {
        this.firmId = firmId;
    }

}
