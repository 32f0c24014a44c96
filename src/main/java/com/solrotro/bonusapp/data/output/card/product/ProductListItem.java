/*
 * Describes one product, the leaf of the hierarchy: it repeats the family, upper-group and group
 * codes of the entries above it. It adds a product number, financial ranking, reward types, card
 * brand, display texts and emboss colour codes. All fields are public and mirrored by getters and
 * setters, so direct field writes and setter calls change the same value. Nothing here validates,
 * defaults or derives a field; every value starts null and is whatever the last writer stored.
 */
package com.solrotro.bonusapp.data.output.card.product;

import java.math.BigDecimal;

public class ProductListItem {

    /**
     * Together these three codes name the parent group; a product whose codes match no group entry
     * is still accepted, as the class performs no lookup.
     */
    public String familyParameterCode;
    public String upperGroupParameterCode;
    public String groupParameterCode;
    /**
     * Product number and financialPriorityNumber are BigDecimal, so comparisons need compareTo:
     * new BigDecimal("10") and new BigDecimal("10.0") compare equal but are not equals.
     */
    public BigDecimal productNumber;
    public BigDecimal financialPriorityNumber;
    public String explanationText;
    /**
     * This is a separate view flag from the viewIndicator kept on group and upper-group items;
     * this class has no viewIndicator of its own.
     */
    public String financialViewIndicator;
    public String applicableIndicator;
    /**
     * Two application open/closed strings are stored side by side; the class sets no relation
     * between them, so each is read on its own.
     */
    public String applicationOpenClosedIndicator;
    public String applicationOpenClosedDefInGroupIndicator;
    /**
     * Primary and secondary reward types are independent strings; either may be null while the
     * other is set.
     */
    public String primaryRewardType;
    public String secondaryRewardType;
    public String platiniumProductIndicator;
    public String cardBrand;
    /**
     * The field name begins with capitals, so java.beans introspection derives the property name
     * HCECompatibleFlag from getHCECompatibleFlag instead of lower-casing its first letter.
     * Renaming the field or accessor changes what name-based tools see.
     */
    public String HCECompatibleFlag;
    public String cmsKeyValueText;
    /**
     * The cms fields have the same names and types as on the family, upper-group and group items.
     */
    public BigDecimal cmsImageId;
    public String cmsShortText;
    public String cmsBannerText;
    /**
     * Colour values are plain strings with no format check; the class does not parse them into
     * colours.
     */
    public String embossNameRgbCode;
    public String embossShadowRgbCode;
    public String embossNameColor;

    public String getCardBrand() {
        return cardBrand;
    }

    public void setCardBrand(String cardBrand) {
        this.cardBrand = cardBrand;
    }

    public String getHCECompatibleFlag() {
        return HCECompatibleFlag;
    }

    public void setHCECompatibleFlag(String HCECompatibleFlag) {
        this.HCECompatibleFlag = HCECompatibleFlag;
    }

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

    public BigDecimal getProductNumber() {
        return productNumber;
    }

    public void setProductNumber(BigDecimal productNumber) {
        this.productNumber = productNumber;
    }

    public BigDecimal getFinancialPriorityNumber() {
        return financialPriorityNumber;
    }

    public void setFinancialPriorityNumber(BigDecimal financialPriorityNumber) {
        this.financialPriorityNumber = financialPriorityNumber;
    }

    public String getExplanationText() {
        return explanationText;
    }

    public void setExplanationText(String explanationText) {
        this.explanationText = explanationText;
    }

    public String getFinancialViewIndicator() {
        return financialViewIndicator;
    }

    public void setFinancialViewIndicator(String financialViewIndicator) {
        this.financialViewIndicator = financialViewIndicator;
    }

    public String getApplicableIndicator() {
        return applicableIndicator;
    }

    public void setApplicableIndicator(String applicableIndicator) {
        this.applicableIndicator = applicableIndicator;
    }

    public String getApplicationOpenClosedIndicator() {
        return applicationOpenClosedIndicator;
    }

    public void setApplicationOpenClosedIndicator(String applicationOpenClosedIndicator) {
        this.applicationOpenClosedIndicator = applicationOpenClosedIndicator;
    }

    public String getApplicationOpenClosedDefInGroupIndicator() {
        return applicationOpenClosedDefInGroupIndicator;
    }

    public void setApplicationOpenClosedDefInGroupIndicator(String applicationOpenClosedDefInGroupIndicator) {
        this.applicationOpenClosedDefInGroupIndicator = applicationOpenClosedDefInGroupIndicator;
    }

    public String getPrimaryRewardType() {
        return primaryRewardType;
    }

    public void setPrimaryRewardType(String primaryRewardType) {
        this.primaryRewardType = primaryRewardType;
    }

    public String getSecondaryRewardType() {
        return secondaryRewardType;
    }

    public void setSecondaryRewardType(String secondaryRewardType) {
        this.secondaryRewardType = secondaryRewardType;
    }

    public String getPlatiniumProductIndicator() {
        return platiniumProductIndicator;
    }

    public void setPlatiniumProductIndicator(String platiniumProductIndicator) {
        this.platiniumProductIndicator = platiniumProductIndicator;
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

    public String getEmbossNameRgbCode() {
        return embossNameRgbCode;
    }

    public void setEmbossNameRgbCode(String embossNameRgbCode) {
        this.embossNameRgbCode = embossNameRgbCode;
    }

    public String getEmbossShadowRgbCode() {
        return embossShadowRgbCode;
    }

    public void setEmbossShadowRgbCode(String embossShadowRgbCode) {
        this.embossShadowRgbCode = embossShadowRgbCode;
    }

    public String getEmbossNameColor() {
        return embossNameColor;
    }

    public void setEmbossNameColor(String embossNameColor) {
        this.embossNameColor = embossNameColor;
    }
}
