/*
 * Holds an offer type and two card identifiers for an offer-list request, each behind a getter and
 * setter that store and return the string unchanged. Any field that is never set reads as null.
 */
package com.solrotro.bonusapp.data.input.pcm.offerlist;

public class OfferListInput {

    private String offerType;
    private String cardId;
    /**
     * Kept separately from cardId, with no check that both identify the same card.
     */
    private String cardMaskedNumber;

    public String getOfferType() {
        return offerType;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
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
}
