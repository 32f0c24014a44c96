/*
 * Carries one campaign offered by a merchant, nested in that merchant's campaign list; it has the
 * same fields as CampaignDetail, declared in a slightly different order, each with a plain getter
 * and setter that store values unchecked.
 */
package com.solrotro.bonusapp.data.output.campaign.locationbasedmerchantcampaignlist;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Implementing Serializable means every field must stay a serializable type; String and BigDecimal
 * both are, so a new field of another type could make serializing the object fail.
 */
public class MerchantCampaignOutput implements Serializable {
	/**
	 * getMerchantCampaignIndex matches campaigns on this id with String equals, so the match is
	 * case-sensitive and a null id never matches.
	 */
	private String campaignId;  	//		Unique Kampanya Id	
	private BigDecimal imageId;  	//		Kampanya Image Id	
	private String shortText;  		//		Kampanya Kısa Açıklama	
	private String bannerText;  	//		Kampanya Uzun Açıklama	
	/**
	 * The end date stays raw text; no parsing or format check happens here.
	 */
	private String endDate;  		//		Kampanya End Date	
	private BigDecimal firmId;  	//		Firma Id		
	/**
	 * These indicator flags are text, not booleans: readers compare against "0" or "1", and other
	 * values pass through as stored.
	 */
	private String buttonEnrollInd; //		Katil butonu gosterm: 0, 1	
	private String buttonFollowInd; //		Takip butonu gosterim: 0, 1	
	private String portfolioInd;  	//		Portfolio butonu gosterim: 0, 1	
	private String favouriteInd;  	//		Favori butonu gosterim: 0, 1	
	private String showDateInd;  	//		Tarih goruntule: 0, 1	
	private String showShareInd;  	//		Payla goruntule: 0, 1	
	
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
	public String getEndDate() {
		return endDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public BigDecimal getFirmId() {
		return firmId;
	}
	public void setFirmId(BigDecimal firmId) {
		this.firmId = firmId;
	}
	public String getButtonEnrollInd() {
		return buttonEnrollInd;
	}
	public void setButtonEnrollInd(String buttonEnrollInd) {
		this.buttonEnrollInd = buttonEnrollInd;
	}
	public String getButtonFollowInd() {
		return buttonFollowInd;
	}
	public void setButtonFollowInd(String buttonFollowInd) {
		this.buttonFollowInd = buttonFollowInd;
	}
	public String getPortfolioInd() {
		return portfolioInd;
	}
	public void setPortfolioInd(String portfolioInd) {
		this.portfolioInd = portfolioInd;
	}
	public String getFavouriteInd() {
		return favouriteInd;
	}
	public void setFavouriteInd(String favouriteInd) {
		this.favouriteInd = favouriteInd;
	}
	public String getShowDateInd() {
		return showDateInd;
	}
	public void setShowDateInd(String showDateInd) {
		this.showDateInd = showDateInd;
	}
	public String getShowShareInd() {
		return showShareInd;
	}
	public void setShowShareInd(String showShareInd) {
		this.showShareInd = showShareInd;
	}
}
