/*
 * Carries one campaign entry of the missed-campaign list as text, BigDecimal and list fields, with
 * plain getters and setters and no logic. Each accessor stores or returns the reference exactly as
 * given, with no copying, defaulting or validation. Any field never set stays null, so callers
 * must null-check the lists before iterating them.
 */
package com.solrotro.bonusapp.data.output.campaign.missedcampaignlist;

import java.math.BigDecimal;
import java.util.List;

public class MissedCampaignOutput {
    /**
     * Each type code has a matching explanation field. The two are set independently, so nothing
     * here keeps a code and its explanation in step.
     */
    private String actionType;
    private String actionTypeExplanation;
    private String bannerText;
    /**
     * The end date is kept as a String and never parsed here, so any formatting or date comparison
     * is left to the caller.
     */
    private String campaignEndDate;
    private String campaignId;
    /**
     * The favourite indicator is a String flag rather than a boolean, and its value is not
     * checked.
     */
    private String favouriteInd;
    /**
     * firmId and sectorId are lists despite their singular names, so one campaign can carry
     * several of each. Firm ids are BigDecimal while sector ids are String, so the two cannot be
     * mixed.
     */
    private List<BigDecimal> firmId;
    private BigDecimal imageId;
    /**
     * BigDecimal keeps the reward amount at its exact decimal scale instead of rounding it through
     * binary floating point.
     */
    private BigDecimal maxRewardAmount;
    private String rewardType;
    private String rewardTypeExplanation;
    private String scenarioType;
    private List<String> sectorId;
    private String shortText;

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public BigDecimal getImageId() {
        return imageId;
    }

    public void setImageId(BigDecimal imageId) {
        this.imageId = imageId;
    }

    public String getShortText() {
        return shortText;
    }

    public void setShortText(String shortText) {
        this.shortText = shortText;
    }

    public String getBannerText() {
        return bannerText;
    }

    public void setBannerText(String bannerText) {
        this.bannerText = bannerText;
    }

    public String getCampaignEndDate() {
        return campaignEndDate;
    }

    public void setCampaignEndDate(String campaignEndDate) {
        this.campaignEndDate = campaignEndDate;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getActionTypeExplanation() {
        return actionTypeExplanation;
    }

    public void setActionTypeExplanation(String actionTypeExplanation) {
        this.actionTypeExplanation = actionTypeExplanation;
    }

    public String getScenarioType() {
        return scenarioType;
    }

    public void setScenarioType(String scenarioType) {
        this.scenarioType = scenarioType;
    }

    public String getRewardType() {
        return rewardType;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public String getRewardTypeExplanation() {
        return rewardTypeExplanation;
    }

    public void setRewardTypeExplanation(String rewardTypeExplanation) {
        this.rewardTypeExplanation = rewardTypeExplanation;
    }

    public BigDecimal getMaxRewardAmount() {
        return maxRewardAmount;
    }

    public void setMaxRewardAmount(BigDecimal maxRewardAmount) {
        this.maxRewardAmount = maxRewardAmount;
    }

    public List<String> getSectorId() {
        return sectorId;
    }

    public void setSectorId(List<String> sectorId) {
        this.sectorId = sectorId;
    }

    public List<BigDecimal> getFirmId() {
        return firmId;
    }

    public void setFirmId(List<BigDecimal> firmId) {
        this.firmId = firmId;
    }

    public String getFavouriteInd() {
        return favouriteInd;
    }

    public void setFavouriteInd(String favouriteInd) {
        this.favouriteInd = favouriteInd;
    }
}
