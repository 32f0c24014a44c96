/*
 * Carries the sender, merchant and amount values of a QR money-order request as mutable fields
 * with no validation, each null until set.
 */
package com.solrotro.bonusapp.data.input.bonuspay;

import java.math.BigDecimal;

public class FastQRMoneyOrderInputData {
    /**
     * The sender is described twice, by senderIban as a String and by senderUnitNum plus
     * senderAccountNum as BigDecimals; nothing here keeps them consistent.
     */
    private String senderIban;
    /**
     * txnType is a String here, while QRPayProvisionInputData stores its txnType as a BigDecimal,
     * so the two are not interchangeable.
     */
    private String txnType;
    private String qrReferenceId;
    /**
     * The amount and the QR code id are BigDecimal, so they keep exact decimal digits and are
     * null, not zero, when unset.
     */
    private BigDecimal txnAmount;
    private BigDecimal qrCodeId;
    private String merchantIban;
    private BigDecimal senderUnitNum;
    private BigDecimal senderAccountNum;

    public BigDecimal getQrCodeId() {
        return qrCodeId;
    }

    public void setQrCodeId(BigDecimal qrCodeId) {
        this.qrCodeId = qrCodeId;
    }

    public String getSenderIban() {
        return this.senderIban;
    }

    public void setSenderIban(String senderIban) {
        this.senderIban = senderIban;
    }

    public String getTxnType() {
        return this.txnType;
    }

    public void setTxnType(String txnType) {
        this.txnType = txnType;
    }

    public String getQrReferenceId() {
        return this.qrReferenceId;
    }

    public void setQrReferenceId(String qrReferenceId) {
        this.qrReferenceId = qrReferenceId;
    }

    public BigDecimal getTxnAmount() {
        return this.txnAmount;
    }

    public void setTxnAmount(BigDecimal txnAmount) {
        this.txnAmount = txnAmount;
    }

    public String getMerchantIban() {
        return this.merchantIban;
    }

    public void setMerchantIban(String merchantIban) {
        this.merchantIban = merchantIban;
    }

    public BigDecimal getSenderUnitNum() {
        return this.senderUnitNum;
    }

    public void setSenderUnitNum(BigDecimal senderUnitNum) {
        this.senderUnitNum = senderUnitNum;
    }

    public BigDecimal getSenderAccountNum() {
        return this.senderAccountNum;
    }

    public void setSenderAccountNum(BigDecimal senderAccountNum) {
        this.senderAccountNum = senderAccountNum;
    }
}
