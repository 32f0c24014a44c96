/*
 * Holds the five values that pick one offer on one card for a detail request. Only setters exist,
 * so the class's own code never reads the fields back, and any field left unset stays null.
 */
package com.solrotro.bonusapp.data.input.pcm.offerdemanddetail;

/**
 * Request data of the detail of an offer made to a card.
 */
public class OfferDemandDetailInput {

    private String cardMaskedNumber;
    private String cardId;
    private String offerId;
    private String offerType;
    private String requestType;

    public void setCardMaskedNumber(String cardMaskedNumber) {
        this.cardMaskedNumber = cardMaskedNumber;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }
}
