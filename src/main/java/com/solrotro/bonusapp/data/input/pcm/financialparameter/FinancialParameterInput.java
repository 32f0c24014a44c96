/*
 * Holds six string fields that describe one financial-parameter request, each behind a plain
 * getter and setter pair. No setter checks or converts its argument, so every field stays null
 * until it is set and then keeps exactly the value it was given, empty strings included.
 */
package com.solrotro.bonusapp.data.input.pcm.financialparameter;

public class FinancialParameterInput {

    /**
     * Kept as free text; no list of allowed offer types is enforced in this class.
     */
    private String offerType;
    private String offerId;
    private String cardId;
    /**
     * The masked number is stored apart from cardId, and nothing here checks that the two refer to
     * the same card.
     */
    private String cardMaskedNumber;
    private String authorisationNumber;
    private String retReferenceNumber;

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

    public String getAuthorisationNumber() {
        return authorisationNumber;
    }

    public void setAuthorisationNumber(String authorisationNumber) {
        this.authorisationNumber = authorisationNumber;
    }

    public String getRetReferenceNumber() {
        return retReferenceNumber;
    }

    public void setRetReferenceNumber(String retReferenceNumber) {
        this.retReferenceNumber = retReferenceNumber;
    }
}
