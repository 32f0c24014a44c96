/*
 * Selects a single campaign by campaignId, together with a hidden subpage indicator and a product
 * family number; all three are strings with no initial values, so any that are unset read as null.
 */
package com.solrotro.bonusapp.data.input.campaign.getcampaigndetail;

public class GetCampaignDetailInput  {

    private String campaignId;
    /**
     * Unlike the same field in GetCampaignDetailListInput, this indicator has no default value.
     */
    private String hiddenSubpageInd;
    private String productFamilyNum;

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public String getHiddenSubpageInd() {
        return hiddenSubpageInd;
    }

    public void setHiddenSubpageInd(String hiddenSubpageInd) {
        this.hiddenSubpageInd = hiddenSubpageInd;
    }

    public String getProductFamilyNum() {
        return productFamilyNum;
    }

    public void setProductFamilyNum(String productFamilyNum) {
        this.productFamilyNum = productFamilyNum;
    }
}
