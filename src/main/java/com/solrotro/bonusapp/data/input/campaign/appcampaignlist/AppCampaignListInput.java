/*
 * Holds one campaign list request that is filled only through setters; with no getters, nothing in
 * the class reads a field back.
 */
package com.solrotro.bonusapp.data.input.campaign.appcampaignlist;

import java.util.ArrayList;

/**
 * Request data of the app campaign list: which campaigns (requestType, module, product family) for which cards.
 */
public class AppCampaignListInput {

    private String requestType;
    private String wallNotifInd;
    private String moduleCode;
    private String productFamilyNum;
    private ArrayList<CardList> cardList;

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setWallNotifInd(String wallNotifInd) {
        this.wallNotifInd = wallNotifInd;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    public void setProductFamilyNum(String productFamilyNum) {
        this.productFamilyNum = productFamilyNum;
    }

    /**
     * Stores the caller's list itself, not a copy, so items the caller later adds to or removes
     * from that list also change this request.
     */
    public void setCardList(ArrayList<CardList> cardList) {
        this.cardList = cardList;
    }
}
