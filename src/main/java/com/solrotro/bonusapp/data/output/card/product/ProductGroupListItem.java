/*
 * Describes one product group and carries the codes of its family and upper group. These let it be
 * matched to ProductFamilyListItem and ProductUpperGroupListItem entries by equal strings. It only
 * stores values; no field is checked, defaulted or derived, and every field starts null.
 */
package com.solrotro.bonusapp.data.output.card.product;

import java.math.BigDecimal;

public class ProductGroupListItem {

    /**
     * Public fields and public accessors both reach the same storage, so a direct write skips the
     * setter and any logic later added to it.
     */
    public String familyParameterCode;
    public String upperGroupParameterCode;
    /**
     * ProductListItem entries repeat this key in their own groupParameterCode; the three codes
     * together place this group in the hierarchy.
     */
    public String groupParameterCode;
    /**
     * This ranks the group among its siblings only if a caller compares the values. BigDecimal
     * compareTo treats 1.0 and 1.00 as equal while equals does not.
     */
    public BigDecimal priorityNumber;
    public String explanationText;
    /**
     * Indicator fields are free strings; no allowed values are enforced, so a consumer must handle
     * null and unexpected text.
     */
    public String applicableIndicator;
    public String mainSuppVirtualIndicator;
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

    public String getGroupParameterCode() {
        return groupParameterCode;
    }

    public void setGroupParameterCode(String groupParameterCode) {
        this.groupParameterCode = groupParameterCode;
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

    public String getApplicableIndicator() {
        return applicableIndicator;
    }

    public void setApplicableIndicator(String applicableIndicator) {
        this.applicableIndicator = applicableIndicator;
    }

    public String getMainSuppVirtualIndicator() {
        return mainSuppVirtualIndicator;
    }

    public void setMainSuppVirtualIndicator(String mainSuppVirtualIndicator) {
        this.mainSuppVirtualIndicator = mainSuppVirtualIndicator;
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
