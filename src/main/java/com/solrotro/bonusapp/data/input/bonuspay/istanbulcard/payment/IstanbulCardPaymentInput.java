/*
 * Holds the values for a card payment request as a serializable bean. The String fields start as
 * empty strings, so their getters return non-null until a setter stores null. The BigDecimal
 * amounts and rate start null, and the int sequence number starts at 0. Setters store values as
 * given, with no checks.
 */
package com.solrotro.bonusapp.data.input.bonuspay.istanbulcard.payment;

import java.io.Serializable;
import java.math.BigDecimal;

public class IstanbulCardPaymentInput implements Serializable {
    /**
     * This field has no initializer, unlike the String fields, so getComissionAmount returns null
     * until it is set.
     */
    private BigDecimal comissionAmount;
    /**
     * String fields default to empty strings rather than null, so string operations on an
     * untouched instance do not throw.
     */
    private String istCardNum = "";
    private String firstNameText = "";
    private String paymentInstanceId = "";
    private String lastNameText = "";
    private String tableFlag = "";
    private String nameText = "";
    /**
     * The rate is null by default; nothing here fixes its scale or range.
     */
    private BigDecimal interestRate;
    private String priceInquiryId = "";
    private String notOnusMaskedNum = "";
    /**
     * As a primitive int, this field cannot be null and reads 0 when never set, so an unset value
     * cannot be told apart from an explicit 0.
     */
    private int invoiceSeqNum;
    private String tokenId = "";
    private String invoiceText = "";
    private String cardId = "";
    private String cardType = "";
    /**
     * This is null by default like the other BigDecimal fields, so callers summing amounts must
     * handle an unset value.
     */
    private BigDecimal txnAmount;

    public String getNotOnusMaskedNum() {
        return this.notOnusMaskedNum;
    }

    public void setNotOnusMaskedNum(String notOnusMaskedNum) {
        this.notOnusMaskedNum = notOnusMaskedNum;
    }

    public String getCardId() {
        return this.cardId;
    }

    /**
     * Any value is accepted, including null, which replaces the empty-string default.
     */
    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardType() {
        return this.cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getFirstNameText() {
        return this.firstNameText;
    }

    public void setFirstNameText(String firstNameText) {
        this.firstNameText = firstNameText;
    }

    public String getLastNameText() {
        return this.lastNameText;
    }

    public void setLastNameText(String lastNameText) {
        this.lastNameText = lastNameText;
    }

    public String getInvoiceText() {
        return this.invoiceText;
    }

    public void setInvoiceText(String invoiceText) {
        this.invoiceText = invoiceText;
    }

    public String getIstCardNum() {
        return this.istCardNum;
    }

    public void setIstCardNum(String istCardNum) {
        this.istCardNum = istCardNum;
    }

    public String getPaymentInstanceId() {
        return this.paymentInstanceId;
    }

    public void setPaymentInstanceId(String paymentInstanceId) {
        this.paymentInstanceId = paymentInstanceId;
    }

    public String getPriceInquiryId() {
        return this.priceInquiryId;
    }

    public void setPriceInquiryId(String priceInquiryId) {
        this.priceInquiryId = priceInquiryId;
    }

    public String getNameText() {
        return this.nameText;
    }

    public void setNameText(String nameText) {
        this.nameText = nameText;
    }

    public String getTableFlag() {
        return this.tableFlag;
    }

    public void setTableFlag(String tableFlag) {
        this.tableFlag = tableFlag;
    }

    public String getTokenId() {
        return this.tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public BigDecimal getComissionAmount() {
        return this.comissionAmount;
    }

    public void setComissionAmount(BigDecimal comissionAmount) {
        this.comissionAmount = comissionAmount;
    }

    public BigDecimal getInterestRate() {
        return this.interestRate;
    }

    public void setInterestRate(BigDecimal interestRate) {
        this.interestRate = interestRate;
    }

    /**
     * This returns 0 for a fresh instance, because int fields default to zero.
     */
    public int getInvoiceSeqNum() {
        return this.invoiceSeqNum;
    }

    public void setInvoiceSeqNum(int invoiceSeqNum) {
        this.invoiceSeqNum = invoiceSeqNum;
    }

    public BigDecimal getTxnAmount() {
        return this.txnAmount;
    }

    public void setTxnAmount(BigDecimal txnAmount) {
        this.txnAmount = txnAmount;
    }
}
