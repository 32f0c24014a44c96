/*
 * Holds the string request fields for a skip transaction call: offer type and id, card id and
 * masked number, retReferenceNumber, an authorisation number and a relation indicator. Each
 * accessor stores or returns its field unchanged, so nulls and empty strings pass through as
 * given.
 */
package com.solrotro.bonusapp.data.input.pcm.skiptransaction;

public class SkipTransactionInput {
    private String offerType;
    private String offerId;
    private String cardId;
    private String cardMaskedNumber;
    /**
     * This value and authorisationNumber below are plain strings, so leading zeros are kept
     * exactly as supplied.
     */
    private String retReferenceNumber;

    private String authorisationNumber;
    /**
     * Kept as a string; which values count as valid is decided outside this class.
     */
    private String relationIndicator;


    public String getOfferType() {
        return offerType;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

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

    public String getRetReferenceNumber() {
        return retReferenceNumber;
    }

    public void setRetReferenceNumber(String retReferenceNumber) {
        this.retReferenceNumber = retReferenceNumber;
    }

    public String getAuthorisationNumber() {
        return authorisationNumber;
    }

    public void setAuthorisationNumber(String authorisationNumber) {
        this.authorisationNumber = authorisationNumber;
    }

    public String getRelationIndicator() {
        return relationIndicator;
    }

    public void setRelationIndicator(String relationIndicator) {
        this.relationIndicator = relationIndicator;
    }
}
