/*
 * Describes the middle level of the product hierarchy, between a family and its groups: it repeats
 * its family code and adds its own upper-group code. It also carries priority, a view flag and
 * display texts. Fields are public and also exposed by accessors, and none are validated or
 * defaulted.
 */
package com.solrotro.bonusapp.data.output.card.product;

import java.math.BigDecimal;

public class ProductUpperGroupListItem {

    /**
     * ProductGroupListItem and ProductListItem carry fields with these two names. A caller linking
     * them by String.equals needs exact matches, case and spaces included.
     */
    public String familyParameterCode;
    public String upperGroupParameterCode;
    /**
     * Nothing here orders entries by this value. A caller sorting with compareTo gets 2 before 10,
     * whereas sorting the string forms would put "10" first.
     */
    public BigDecimal priorityNumber;
    public String explanationText;
    public String viewIndicator;
    public String cmsKeyValueText;
    public BigDecimal cmsImageId;
    public String cmsShortText;
    public String cmsBannerText;

    public String getFamilyParameterCode() {
        return familyParameterCode;
    }

    public void setFamilyParameterCode(String familyParameterCode) {
        this.familyParameterCode = familyParameterCode;
    }

    public String getUpperGroupParameterCode() {
        return upperGroupParameterCode;
    }

    public void setUpperGroupParameterCode(String upperGroupParameterCode) {
        this.upperGroupParameterCode = upperGroupParameterCode;
    }

    public BigDecimal getPriorityNumber() {
        return priorityNumber;
    }

    public void setPriorityNumber(BigDecimal priorityNumber) {
        this.priorityNumber = priorityNumber;
    }

    public String getExplanationText() {
        return explanationText;
    }

    public void setExplanationText(String explanationText) {
        this.explanationText = explanationText;
    }

    public String getViewIndicator() {
        return viewIndicator;
    }

    public void setViewIndicator(String viewIndicator) {
        this.viewIndicator = viewIndicator;
    }

    public String getCmsKeyValueText() {
        return cmsKeyValueText;
    }

    public void setCmsKeyValueText(String cmsKeyValueText) {
        this.cmsKeyValueText = cmsKeyValueText;
    }

    public BigDecimal getCmsImageId() {
        return cmsImageId;
    }

    public void setCmsImageId(BigDecimal cmsImageId) {
        this.cmsImageId = cmsImageId;
    }

    public String getCmsShortText() {
        return cmsShortText;
    }

    public void setCmsShortText(String cmsShortText) {
        this.cmsShortText = cmsShortText;
    }

    public String getCmsBannerText() {
        return cmsBannerText;
    }

    public void setCmsBannerText(String cmsBannerText) {
        this.cmsBannerText = cmsBannerText;
    }
}
