/*
 * Holds one campaign entry as plain fields with a getter and setter each; values are stored
 * exactly as given, with no validation, defaults or conversion, so any unset field reads back as
 * null.
 */
package com.solrotro.bonusapp.data.output.campaign.getcampaigndetail.list;

import java.math.BigDecimal;

public class CampaignDetail {
	private String campaignId;  //			Unique Kampanya Id
	/**
	 * Ids are BigDecimal rather than a primitive, so they can be absent (null), and callers should
	 * compare them with compareTo, since BigDecimal equals also checks scale (5 versus 5.0).
	 */
	private BigDecimal imageId;  //			Kampanya Image Id
	private String shortText;  //			Kampanya Kısa Açıklama
	private String bannerText;  //			Kampanya Uzun Açıklama
	/**
	 * Kept as raw text; nothing here parses it or checks its format, so date handling belongs to
	 * whoever reads it.
	 */
	private String endDate;  //			Kampanya End Date
	private BigDecimal firmId;  //			Firma Id
	/**
	 * Each of these six indicators is a String, not a boolean, so callers test the text against
	 * "0" or "1", and any other value or null passes through unchanged.
	 */
	private String buttonFollowInd;  //			Takip butonu gosterim: 0, 1
	private String buttonEnrollInd;  //			Katil butonu gosterim: 0, 1
	private String favouriteInd;  //			Favori butonu gosterim: 0, 1
	private String portfolioInd;  //			Portfolio butonu gosterim: 0, 1
	private String showDateInd;  //			Tarih goruntule: 0, 1
	private String showShareInd;  //			Payla goruntule: 0, 1
	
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
	public String getButtonFollowInd() {
		return buttonFollowInd;
	}
	public void setButtonFollowInd(String buttonFollowInd) {
		this.buttonFollowInd = buttonFollowInd;
	}
	public String getButtonEnrollInd() {
		return buttonEnrollInd;
	}
	public void setButtonEnrollInd(String buttonEnrollInd) {
		this.buttonEnrollInd = buttonEnrollInd;
	}
	public String getFavouriteInd() {
		return favouriteInd;
	}
	public void setFavouriteInd(String favouriteInd) {
		this.favouriteInd = favouriteInd;
	}
	public String getPortfolioInd() {
		return portfolioInd;
	}
	public void setPortfolioInd(String portfolioInd) {
		this.portfolioInd = portfolioInd;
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
