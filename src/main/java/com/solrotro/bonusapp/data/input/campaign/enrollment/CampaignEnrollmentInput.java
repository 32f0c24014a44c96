/*
 * Carries one enrollment request as four strings, each set through its own setter with no checks.
 * The enrollment screen fills all four, with request type "01", before wrapping the object in a
 * header input.
 */
package com.solrotro.bonusapp.data.input.campaign.enrollment;

/**
 * Request data of a campaign enrollment ("01") or cancellation ("02") for a card.
 */
public class CampaignEnrollmentInput {

    private String campaignId;
    private String requestType;
    private String cardNumMasked;
    private String cardId;

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setCardNumMasked(String cardNumMasked) {
        this.cardNumMasked = cardNumMasked;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }
}
