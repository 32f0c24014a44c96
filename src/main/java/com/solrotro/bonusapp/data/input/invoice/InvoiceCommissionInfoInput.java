/*
 * Mutable set of invoice, payment and card values with plain getters and setters, nested as
 * requestData in InvoiceCommissionInfoWithHeaderInput. The fields fall into groups: a process
 * type, the invoice keys with its amount and currency, the payment with its own amount and
 * currency, the instrument details for a card or an account, and a unit number. Nothing is
 * validated, converted or defaulted, so each field is null until its setter runs and comes back
 * exactly as stored.
 */
package com.solrotro.bonusapp.data.input.invoice;

import java.math.BigDecimal;

public class InvoiceCommissionInfoInput {

    /**
     * processType is a free string, and this class never reads it to decide which other fields
     * must be present.
     */
    private String processType;
    private BigDecimal firmNumber;
    private String contractId;
    private String invoiceText;
    private BigDecimal invoiceSequenceNumber;
    private BigDecimal invoiceTypeSequenceNumber;
    /**
     * Amounts are BigDecimal and keep the scale they are given: 10.5 and 10.50 give 0 under
     * compareTo but are unequal under equals.
     */
    private BigDecimal invoiceAmount;
    private String currencyCode;

    /**
     * The payment group has its own amount and currency. Nothing here links paymentAmount to
     * invoiceAmount or paymentCurrencyCode to currencyCode, so a pair that differs is stored as
     * given.
     */
    private String paymentType;
    private BigDecimal paymentAmount;
    private String paymentCurrencyCode;
    private BigDecimal paymentInstrument;
    /**
     * The three card fields and accountNumber are kept independently. The class requires neither
     * set, so both, one or none may be filled.
     */
    private String cardType;
    private String cardMaskedNumber;
    private String cardId;
    private BigDecimal accountNumber;

    /**
     * unitNumber is a BigDecimal kept apart from the invoice and payment groups, and no other
     * field depends on it here.
     */
    private BigDecimal unitNumber;

    public String getProcessType() {
        return processType;
    }

    public void setProcessType(String processType) {
        this.processType = processType;
    }

    public BigDecimal getFirmNumber() {
        return firmNumber;
    }

    public void setFirmNumber(BigDecimal firmNumber) {
        this.firmNumber = firmNumber;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getInvoiceText() {
        return invoiceText;
    }

    public void setInvoiceText(String invoiceText) {
        this.invoiceText = invoiceText;
    }

    public BigDecimal getInvoiceSequenceNumber() {
        return invoiceSequenceNumber;
    }

    public void setInvoiceSequenceNumber(BigDecimal invoiceSequenceNumber) {
        this.invoiceSequenceNumber = invoiceSequenceNumber;
    }

    public BigDecimal getInvoiceTypeSequenceNumber() {
        return invoiceTypeSequenceNumber;
    }

    public void setInvoiceTypeSequenceNumber(BigDecimal invoiceTypeSequenceNumber) {
        this.invoiceTypeSequenceNumber = invoiceTypeSequenceNumber;
    }

    public BigDecimal getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(BigDecimal invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public BigDecimal getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(BigDecimal paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public String getPaymentCurrencyCode() {
        return paymentCurrencyCode;
    }

    public void setPaymentCurrencyCode(String paymentCurrencyCode) {
        this.paymentCurrencyCode = paymentCurrencyCode;
    }

    public BigDecimal getPaymentInstrument() {
        return paymentInstrument;
    }

    public void setPaymentInstrument(BigDecimal paymentInstrument) {
        this.paymentInstrument = paymentInstrument;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardMaskedNumber() {
        return cardMaskedNumber;
    }

    public void setCardMaskedNumber(String cardMaskedNumber) {
        this.cardMaskedNumber = cardMaskedNumber;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public BigDecimal getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(BigDecimal accountNumber) {
        this.accountNumber = accountNumber;
    }

    public BigDecimal getUnitNumber() {
        return unitNumber;
    }

    public void setUnitNumber(BigDecimal unitNumber) {
        this.unitNumber = unitNumber;
    }

}
