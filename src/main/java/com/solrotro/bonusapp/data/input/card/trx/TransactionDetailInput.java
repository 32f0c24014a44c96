/*
 * Mutable payload that identifies one card and one provision entry through string fields: instance
 * id, request type, provision date, authorisation number, provision reference number and
 * transaction code. Every field, the date included, is held as a raw String, so no format is
 * parsed or enforced here and getting it right is up to the caller.
 */
package com.solrotro.bonusapp.data.input.card.trx;

public class TransactionDetailInput {

    private String cardId;
    private String cardMaskedNumber;
    private String instanceId;
    private String requestType;
    /**
     * Stored as text rather than a date type, with no parsing, so an empty or malformed value
     * passes through unchanged.
     */
    private String provisionDate;
    private String authorisationNumber;
    private String provisionRetReferenceNumber;
    private String transactionCode;

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardMaskedNumber() {
        return cardMaskedNumber;
    }

    public void setCardMaskedNumber(String cardMaskedNumber) {
        this.cardMaskedNumber = cardMaskedNumber;
    }

    public String getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(String instanceId) {
        this.instanceId = instanceId;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getProvisionDate() {
        return provisionDate;
    }

    public void setProvisionDate(String provisionDate) {
        this.provisionDate = provisionDate;
    }

    public String getAuthorisationNumber() {
        return authorisationNumber;
    }

    public void setAuthorisationNumber(String authorisationNumber) {
        this.authorisationNumber = authorisationNumber;
    }

    public String getProvisionRetReferenceNumber() {
        return provisionRetReferenceNumber;
    }

    public void setProvisionRetReferenceNumber(String provisionRetReferenceNumber) {
        this.provisionRetReferenceNumber = provisionRetReferenceNumber;
    }

    public String getTransactionCode() {
        return transactionCode;
    }

    public void setTransactionCode(String transactionCode) {
        this.transactionCode = transactionCode;
    }
}
