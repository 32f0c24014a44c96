/*
 * Holds the filter values of a product list request as plain mutable fields, each null until its
 * setter runs. Every field is a String except requestType, which is a BigDecimal. The class does
 * no validation or conversion, so callers must supply values in the form the receiver expects. It
 * carries no header itself; ProductListWithHeaderInput wraps one instance as requestData.
 */
package com.solrotro.bonusapp.data.input.application.productlist;

import java.math.BigDecimal;

public class ProductListInput {
    /**
     * The indicator is a String, not a boolean, so whatever code the caller sets is passed through
     * unchanged.
     */
    private String eligibleForAppInd;
    private String productFamilyNum;
    private String productGroupNum;
    /**
     * BigDecimal rather than an int, so the type code keeps any scale it is given, and it is null
     * rather than zero when never set.
     */
    private BigDecimal requestType;

    public String getEligibleForAppInd() {
        return this.eligibleForAppInd;
    }

    public void setEligibleForAppInd(String eligibleForAppInd) {
        this.eligibleForAppInd = eligibleForAppInd;
    }

    public String getProductFamilyNum() {
        return this.productFamilyNum;
    }

    public void setProductFamilyNum(String productFamilyNum) {
        this.productFamilyNum = productFamilyNum;
    }

    public String getProductGroupNum() {
        return this.productGroupNum;
    }

    public void setProductGroupNum(String productGroupNum) {
        this.productGroupNum = productGroupNum;
    }

    public BigDecimal getRequestType() {
        return this.requestType;
    }

    public void setRequestType(BigDecimal requestType) {
        this.requestType = requestType;
    }

    private String offerType;
    private String mainSupplCardCode;


    public String getOfferType() {
        return offerType;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public String getMainSupplCardCode() {
        return mainSupplCardCode;
    }

    public void setMainSupplCardCode(String mainSupplCardCode) {
        this.mainSupplCardCode = mainSupplCardCode;
    }

    private String campaignId;

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    private String personnelCommercialIndicator;

    public String getPersonnelCommercialIndicator() {
        return personnelCommercialIndicator;
    }

    public void setPersonnelCommercialIndicator(String personnelCommercialIndicator) {
        this.personnelCommercialIndicator = personnelCommercialIndicator;
    }
}
