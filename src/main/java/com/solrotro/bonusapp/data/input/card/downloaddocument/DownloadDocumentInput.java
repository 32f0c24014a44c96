/*
 * Describes one document to fetch as seven String fields, filled only through setters with no
 * checks, so any field left unset stays null.
 */
package com.solrotro.bonusapp.data.input.card.downloaddocument;

/**
 * Request data of a document download (receipt, invoice, statement).
 */
public class DownloadDocumentInput {

    private String documentId;
    private String documentType;
    private String cardMaskedNumber;
    private String cardId;
    /**
     * The period dates and the currency code are plain Strings; no date or currency format is
     * parsed or enforced here, so the caller must supply them in the form the call expects.
     */
    private String periodStartDate;
    private String periodEndDate;
    private String currencyCode;

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setCardMaskedNumber(String cardMaskedNumber) {
        this.cardMaskedNumber = cardMaskedNumber;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setPeriodStartDate(String periodStartDate) {
        this.periodStartDate = periodStartDate;
    }

    public void setPeriodEndDate(String periodEndDate) {
        this.periodEndDate = periodEndDate;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
}
