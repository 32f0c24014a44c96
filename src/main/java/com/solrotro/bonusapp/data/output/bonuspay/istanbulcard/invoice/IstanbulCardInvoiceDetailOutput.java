/*
 * Holds one invoice's details as plain values: texts and identifiers as String, a sequence number
 * as int, and a commission amount and interest rate as BigDecimal. Each has its own accessor with
 * no validation. IstanbulCardInvoiceDetailWithHeaderOutput nests it as responseData.
 */
package com.solrotro.bonusapp.data.output.bonuspay.istanbulcard.invoice;

import java.io.Serializable;
import java.math.BigDecimal;

public class IstanbulCardInvoiceDetailOutput implements Serializable{
    private String invoiceText;
    /**
     * A primitive int, so a value that was never set reads as 0 and cannot be told apart from a
     * real 0.
     */
    private int invoiceSeqNum;
    /**
     * comissionAmount keeps this spelling while its currency field is named
     * commissionAmountCurrCode. Accessor names follow each field, so property-name mappings must
     * match both spellings exactly.
     */
    private BigDecimal comissionAmount;
    private String commissionAmountCurrCode;
    private String priceInquiryId;
    /**
     * tableFlag and interestInd are free-form strings; nothing here limits them to a fixed set of
     * values.
     */
    private String tableFlag;
    private String interestInd;
    /**
     * interestRate has no fixed scale, so 1.5 and 1.50 are unequal under equals; compare rates
     * with compareTo.
     */
    private BigDecimal interestRate;
    private String paymentInstanceId;
    private String nameText;

    public String getInvoiceText() {
        return invoiceText;
    }

    public void setInvoiceText(String invoiceText) {
        this.invoiceText = invoiceText;
    }

    public int getInvoiceSeqNum() {
        return invoiceSeqNum;
    }

    public void setInvoiceSeqNum(int invoiceSeqNum) {
        this.invoiceSeqNum = invoiceSeqNum;
    }

    public BigDecimal getComissionAmount() {
        return comissionAmount;
    }

    public void setComissionAmount(BigDecimal comissionAmount) {
        this.comissionAmount = comissionAmount;
    }

    public String getCommissionAmountCurrCode() {
        return commissionAmountCurrCode;
    }

    public void setCommissionAmountCurrCode(String commissionAmountCurrCode) {
        this.commissionAmountCurrCode = commissionAmountCurrCode;
    }

    public String getPriceInquiryId() {
        return priceInquiryId;
    }

    public void setPriceInquiryId(String priceInquiryId) {
        this.priceInquiryId = priceInquiryId;
    }

    public String getTableFlag() {
        return tableFlag;
    }

    public void setTableFlag(String tableFlag) {
        this.tableFlag = tableFlag;
    }

    public String getInterestInd() {
        return interestInd;
    }

    public void setInterestInd(String interestInd) {
        this.interestInd = interestInd;
    }

    public BigDecimal getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(BigDecimal interestRate) {
        this.interestRate = interestRate;
    }

    public String getPaymentInstanceId() {
        return paymentInstanceId;
    }

    public void setPaymentInstanceId(String paymentInstanceId) {
        this.paymentInstanceId = paymentInstanceId;
    }

    public String getNameText() {
        return nameText;
    }

    public void setNameText(String nameText) {
        this.nameText = nameText;
    }
}
