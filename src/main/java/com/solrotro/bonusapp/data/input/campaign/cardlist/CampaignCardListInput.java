/*
 * Carries one campaign's card request as three String fields, each null until its setter runs;
 * there are no getters, so nothing here reads them back.
 */
package com.solrotro.bonusapp.data.input.campaign.cardlist;

/**
 * Request data of the cards a campaign applies to.
 */
public class CampaignCardListInput {

    private String campaignId;
    private String requestType;
    private String productFamilyNum;

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setProductFamilyNum(String productFamilyNum) {
        this.productFamilyNum = productFamilyNum;
    }
}
