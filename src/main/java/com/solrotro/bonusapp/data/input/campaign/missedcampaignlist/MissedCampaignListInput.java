package com.solrotro.bonusapp.data.input.campaign.missedcampaignlist;

/**
 * Request data of the campaigns a card missed.
 */
public class MissedCampaignListInput {

    private String cardNumMasked;
    private String cardId;

    public void setCardNumMasked(String cardNumMasked) {
        this.cardNumMasked = cardNumMasked;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
}
