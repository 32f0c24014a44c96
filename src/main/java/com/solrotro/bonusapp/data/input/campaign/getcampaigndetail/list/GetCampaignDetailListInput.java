/*
 * Requests details for several campaigns at once, using a list of campaign ids and a merchant id
 * plus the same indicator and product family fields as the single-campaign input. Two of its
 * fields start with values and the rest start as null.
 */
package com.solrotro.bonusapp.data.input.campaign.getcampaigndetail.list;

import java.math.BigDecimal;
import java.util.ArrayList;

public class GetCampaignDetailListInput {

    private BigDecimal merchantId;
    /**
     * Initialised to "N", so an instance built with the no-arg constructor already has an
     * indicator; passing null to the setter clears it.
     */
    private String hiddenSubpageInd = "N";
    /**
     * Starts as an empty string rather than null, so getProductFamilyNum returns a non-null value
     * unless null is set explicitly.
     */
    private String productFamilyNum = "";
    private ArrayList<String> campaignIdList;

    public BigDecimal getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(BigDecimal merchantId) {
        this.merchantId = merchantId;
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

    public ArrayList<String> getCampaignIdList() {
        return campaignIdList;
    }

    public void setCampaignIdList(ArrayList<String> campaignIdList) {
        this.campaignIdList = campaignIdList;
    }
}
