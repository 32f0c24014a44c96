/*
 * Holds ten request values that callers fill one at a time through setters. Each field starts null
 * and stays null until its setter runs, and no setter checks or converts its argument.
 */
package com.solrotro.bonusapp.data.input.card.senddoc;

import java.math.BigDecimal;

/**
 * Request data that sends a document (receipt, payment plan) to an e-mail address.
 */
public class SendDocumentByEmailInput {

    /**
     * The masked card number is kept beside the separate card id.
     */
    private String cardMaskedNumber;
    private String cardId;
    private String currencyCode;
    private String documentId;
    private String mailAddress;
    private String offerType;
    private String productFamily;
    /**
     * The product number is held as a BigDecimal, while every other field is a String.
     */
    private BigDecimal productNum;
    private String requestType;
    /**
     * The statement date is a plain string, and no date format is enforced here.
     */
    private String statementDate;

    public void setCardMaskedNumber(String cardMaskedNumber) {
        this.cardMaskedNumber = cardMaskedNumber;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    /**
     * Stores the address as given, so an empty or malformed value passes through unchanged.
     */
    public void setMailAddress(String mailAddress) {
        this.mailAddress = mailAddress;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public void setProductFamily(String productFamily) {
        this.productFamily = productFamily;
    }

    public void setProductNum(BigDecimal productNum) {
        this.productNum = productNum;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setStatementDate(String statementDate) {
        this.statementDate = statementDate;
    }
}
