/*
 * Carries the filters of a campaign list request as plain properties: indicator and type strings,
 * product family and group numbers, three id lists and two card identifiers. It does no validation
 * or conversion, so each getter returns exactly what the matching setter last stored, or null if
 * it was never set. CampaignListWithHeaderInput holds one instance as its requestData.
 */
package com.solrotro.bonusapp.data.input.campaign.campaignlist;

import java.math.BigDecimal;
import java.util.List;

public class CampaignListInput {

    private String partialInd;
    private String requestType;
    private String productFamilyNum;
    private String productGroupNum;
    /**
     * Ids are BigDecimal rather than a primitive, so any precision a caller supplies is kept; the
     * list is stored by reference, so later changes the caller makes to it show through the
     * getter.
     */
    private List<BigDecimal> avmIdList;
    private List<String> sectorList;
    private List<BigDecimal> firmIdList;
    /**
     * Two card fields are kept side by side, and nothing here ties cardId to cardNumMasked or
     * checks that they match.
     */
    private String cardId;
    private String cardNumMasked;
    private String orderingInd;

    public String getPartialInd() {
        return partialInd;
    }

    public void setPartialInd(String partialInd) {
        this.partialInd = partialInd;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getProductFamilyNum() {
        return productFamilyNum;
    }

    public void setProductFamilyNum(String productFamilyNum) {
        this.productFamilyNum = productFamilyNum;
    }

    public String getProductGroupNum() {
        return productGroupNum;
    }

    public void setProductGroupNum(String productGroupNum) {
        this.productGroupNum = productGroupNum;
    }

    public List<BigDecimal> getAvmIdList() {
        return avmIdList;
    }

    public void setAvmIdList(List<BigDecimal> avmIdList) {
        this.avmIdList = avmIdList;
    }

    public List<String> getSectorList() {
        return sectorList;
    }

    public void setSectorList(List<String> sectorList) {
        this.sectorList = sectorList;
    }

    public List<BigDecimal> getFirmIdList() {
        return firmIdList;
    }

    public void setFirmIdList(List<BigDecimal> firmIdList) {
        this.firmIdList = firmIdList;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardNumMasked() {
        return cardNumMasked;
    }

    public void setCardNumMasked(String cardNumMasked) {
        this.cardNumMasked = cardNumMasked;
    }

    public String getOrderingInd() {
        return orderingInd;
    }

    public void setOrderingInd(String orderingInd) {
        this.orderingInd = orderingInd;
    }
}
