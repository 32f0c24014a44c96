package com.solrotro.bonusapp.data.input.pcm.limitoffer;

/**
 * Request data of the limit increase offer of one card.
 */
public class LimitIncOfferInput {

    private String cardNumMasked;
    private String cardId;

    public void setCardNumMasked(String cardNumMasked) {
        this.cardNumMasked = cardNumMasked;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
}
