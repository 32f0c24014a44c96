/*
 * Describes the top level of the product hierarchy: a family code that the upper-group, group and
 * product items repeat, plus priority, display text and indicator strings. Fields are public as
 * well as wrapped by accessors, so code can write them directly and bypass the setters; both
 * routes touch the same field.
 */
package com.solrotro.bonusapp.data.output.card.product;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Any added, removed
 * or retyped member then makes earlier serialized forms unreadable.
 */
public class ProductFamilyListItem implements Serializable {

    /**
     * Join key: ProductUpperGroupListItem, ProductGroupListItem and ProductListItem carry a field
     * of the same name. That name is what ties them to a family, and nothing here checks that a
     * match exists.
     */
    public String familyParameterCode;
    /**
     * Held as a BigDecimal; this class does not sort by it, so ordering is up to the caller.
     */
    public BigDecimal priorityNumber;
    public String explanationText;
    public String personalCommercialIndicator;
    public String cmsKeyValueText;
    public BigDecimal cmsImageId;
    public String cmsShortText;
    public String cmsBannerText;
    public String containsGroupIndicator;
    public String familyShortName;
    public String stripRgbCode;

    public String getFamilyParameterCode() {
        return familyParameterCode;
    }

    public void setFamilyParameterCode(String familyParameterCode) {
        this.familyParameterCode = familyParameterCode;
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

    public String getPersonalCommercialIndicator() {
        return personalCommercialIndicator;
    }

    public void setPersonalCommercialIndicator(String personalCommercialIndicator) {
        this.personalCommercialIndicator = personalCommercialIndicator;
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

    public String getContainsGroupIndicator() {
        return containsGroupIndicator;
    }

    public void setContainsGroupIndicator(String containsGroupIndicator) {
        this.containsGroupIndicator = containsGroupIndicator;
    }

    public String getFamilyShortName() {
        return familyShortName;
    }

    public void setFamilyShortName(String familyShortName) {
        this.familyShortName = familyShortName;
    }

    public String getStripRgbCode() {
        return stripRgbCode;
    }

    public void setStripRgbCode(String stripRgbCode) {
        this.stripRgbCode = stripRgbCode;
    }
}
