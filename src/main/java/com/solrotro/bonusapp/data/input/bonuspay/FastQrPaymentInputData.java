/*
 * Holds the customer account, merchant and QR details of a QR payment request in plain mutable
 * fields. Nothing is validated or computed: each getter returns what its setter stored, or null if
 * the setter was never called. FastQrPaymentInput carries one instance as requestData.
 */
package com.solrotro.bonusapp.data.input.bonuspay;

import java.math.BigDecimal;

public class FastQrPaymentInputData {
    /**
     * The customer account appears both as an IBAN String and as unit number plus account number
     * BigDecimals; the class does not derive one from the other.
     */
    private String customerAccountIban;
    private String merchantIban;
    private String merchantName;
    /**
     * BigDecimal keeps the amount exact, so 0.10 stays 0.10 instead of becoming the nearest
     * double.
     */
    private BigDecimal txnAmount;
    /**
     * The reference number, flow type and bill number are Strings kept verbatim, so leading zeros
     * or letters survive.
     */
    private String qrReferenceNumber;
    private String qrCodeFlowType;
    private String qrBillNumber;
    private BigDecimal customerAccountUnitNum;
    private BigDecimal customerAccountNum;
    /**
     * qrCodeId and qrGenBankCode are BigDecimal identifiers; as numbers they drop leading zeros,
     * so "007" would be held as 7.
     */
    private BigDecimal qrCodeId;
    private BigDecimal qrGenBankCode;

    public BigDecimal getQrGenBankCode() {
        return qrGenBankCode;
    }

    public void setQrGenBankCode(BigDecimal qrGenBankCode) {
        this.qrGenBankCode = qrGenBankCode;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public String getMerchantIban() {
        return this.merchantIban;
    }

    public void setMerchantIban(String merchantIban) {
        this.merchantIban = merchantIban;
    }

    public String getCustomerAccountIban() {
        return this.customerAccountIban;
    }

    public void setCustomerAccountIban(String customerAccountIban) {
        this.customerAccountIban = customerAccountIban;
    }

    public BigDecimal getTxnAmount() {
        return this.txnAmount;
    }

    public void setTxnAmount(BigDecimal txnAmount) {
        this.txnAmount = txnAmount;
    }

    public String getQrReferenceNumber() {
        return this.qrReferenceNumber;
    }

    public void setQrReferenceNumber(String qrReferenceNumber) {
        this.qrReferenceNumber = qrReferenceNumber;
    }

    public String getQrCodeFlowType() {
        return this.qrCodeFlowType;
    }

    public void setQrCodeFlowType(String qrCodeFlowType) {
        this.qrCodeFlowType = qrCodeFlowType;
    }

    public String getQrBillNumber() {
        return this.qrBillNumber;
    }

    public void setQrBillNumber(String qrBillNumber) {
        this.qrBillNumber = qrBillNumber;
    }

    public BigDecimal getCustomerAccountUnitNum() {
        return this.customerAccountUnitNum;
    }

    public void setCustomerAccountUnitNum(BigDecimal customerAccountUnitNum) {
        this.customerAccountUnitNum = customerAccountUnitNum;
    }

    public BigDecimal getCustomerAccountNum() {
        return this.customerAccountNum;
    }

    public void setCustomerAccountNum(BigDecimal customerAccountNum) {
        this.customerAccountNum = customerAccountNum;
    }

    public BigDecimal getQrCodeId() {
        return qrCodeId;
    }

    public void setQrCodeId(BigDecimal qrCodeId) {
        this.qrCodeId = qrCodeId;
    }
}
