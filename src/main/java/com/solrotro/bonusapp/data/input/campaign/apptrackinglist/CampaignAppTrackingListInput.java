package com.solrotro.bonusapp.data.input.campaign.apptrackinglist;

/**
 * Request data of the campaign tracking list of one card.
 */
public class CampaignAppTrackingListInput {

    private String cardNumMasked;
    private String cardId;

    public void setCardNumMasked(String cardNumMasked) {
        this.cardNumMasked = cardNumMasked;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
}
