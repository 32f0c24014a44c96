package com.solrotro.bonusapp.data.input.card.expirerewardlist;

/**
 * Request data of a card's expiring rewards.
 */
public class ExpireRewardListInput {

    private String cardId;
    private String cardInfo;

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public void setCardInfo(String cardInfo) {
        this.cardInfo = cardInfo;
    }
}
