/*
 * Describes one campaign entry as plain mutable fields with getters and setters, and does no
 * validation or conversion of its own. The fields fall into groups: carousel placement, campaign
 * identity and texts, a validity window, sector, avm and firm lists, and two parallel enrollment
 * and fee blocks prefixed womenu and menu. Indicator fields are free strings, so what counts as
 * set is left to the code that reads them. Any field may be null when it was never assigned.
 */
package com.solrotro.bonusapp.data.output.campaign.campaignlist;

import java.math.BigDecimal;
import java.util.List;

public class CampaignOutput {

	// carousel menu attributes
	private String carouselName;

	/**
	 * A BigDecimal rather than an int. Compare priorities with compareTo, because equals also
	 * checks scale: 1.0 and 1.00 are not equal under equals, while compareTo returns 0.
	 */
	private BigDecimal carouselPriority;

	/**
	 * carouselId and carouselType are strings, so grouping entries by carousel compares text
	 * exactly, including case and spaces.
	 */
	private String carouselId;

	private String carouselType;

	/**
	 * The campaign key is a String while imageId is a BigDecimal, so the two identifiers cannot be
	 * compared or swapped without converting one of them.
	 */
	private String campaignId;

	private BigDecimal imageId;

	private String shortText;

	private String bannerText;

	/**
	 * startDate and endDate are kept as raw strings; nothing here parses them or checks that the
	 * start comes before the end.
	 */
	private String startDate;

	private String endDate;

	/**
	 * sectorList, avmIdList and firmIdList are stored as the very list objects passed in, so later
	 * changes to those lists show up in this entry.
	 */
	private List<String> sectorList;

	private List<BigDecimal> avmIdList;

	/**
	 * The womenu block has five fields, including womenuFeeType; the menu block below has only
	 * four and no fee type, so code treating the two alike must allow for that gap.
	 */
	private String womenuEnrollmentType;

	private String womenuEnrollmentStatusInd;

	private String womenuFeeInd;

	/**
	 * Fee amounts keep their BigDecimal scale: 10.50 stays 10.50, not 10.5, when read back.
	 */
	private BigDecimal womenuFeeAmount;

	private String womenuFeeType;

	/**
	 * The menu block mirrors the womenu enrollment fields except for the missing fee type.
	 */
	private String menuEnrollmentType;

	private String menuEnrollmentStatusInd;

	private String menuFeeInd;

	private BigDecimal menuFeeAmount;
	
	/**
	 * The three button indicators are independent strings; nothing here keeps them consistent with
	 * each other or with the enrollment status fields.
	 */
	private String buttonEnrollInd;

	private String buttonFollowInd;
	
	private String buttonWhereInd;
	
	/**
	 * ownershipType, mustInd, offlineInd and portfolioInd are likewise stored unchecked, with no
	 * default value.
	 */
	private String ownershipType;
	
	private String mustInd;
	
	private String offlineInd;
	
	private String favouriteInd;    //Favori(beğen)
	
	private List<BigDecimal> firmIdList;
	
	private String portfolioInd;

	public String getCarouselName() {
		return carouselName;
	}

	public void setCarouselName(String carouselName) {
		this.carouselName = carouselName;
	}

	public BigDecimal getCarouselPriority() {
		return carouselPriority;
	}

	public void setCarouselPriority(BigDecimal carouselPriority) {
		this.carouselPriority = carouselPriority;
	}

	public String getCarouselId() {
		return carouselId;
	}

	public void setCarouselId(String carouselId) {
		this.carouselId = carouselId;
	}

	public String getCarouselType() {
		return carouselType;
	}

	public void setCarouselType(String carouselType) {
		this.carouselType = carouselType;
	}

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

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public List<String> getSectorList() {
		return sectorList;
	}

	/**
	 * Stores the reference given; passing null clears the list.
	 */
	public void setSectorList(List<String> sectorList) {
		this.sectorList = sectorList;
	}

	public List<BigDecimal> getAvmIdList() {
		return avmIdList;
	}

	public void setAvmIdList(List<BigDecimal> avmIdList) {
		this.avmIdList = avmIdList;
	}

	public String getWomenuEnrollmentType() {
		return womenuEnrollmentType;
	}

	public void setWomenuEnrollmentType(String womenuEnrollmentType) {
		this.womenuEnrollmentType = womenuEnrollmentType;
	}

	public String getWomenuEnrollmentStatusInd() {
		return womenuEnrollmentStatusInd;
	}

	public void setWomenuEnrollmentStatusInd(String womenuEnrollmentStatusInd) {
		this.womenuEnrollmentStatusInd = womenuEnrollmentStatusInd;
	}

	public String getWomenuFeeInd() {
		return womenuFeeInd;
	}

	public void setWomenuFeeInd(String womenuFeeInd) {
		this.womenuFeeInd = womenuFeeInd;
	}

	public BigDecimal getWomenuFeeAmount() {
		return womenuFeeAmount;
	}

	public void setWomenuFeeAmount(BigDecimal womenuFeeAmount) {
		this.womenuFeeAmount = womenuFeeAmount;
	}

	public String getWomenuFeeType() {
		return womenuFeeType;
	}

	public void setWomenuFeeType(String womenuFeeType) {
		this.womenuFeeType = womenuFeeType;
	}

	public String getMenuEnrollmentType() {
		return menuEnrollmentType;
	}

	public void setMenuEnrollmentType(String menuEnrollmentType) {
		this.menuEnrollmentType = menuEnrollmentType;
	}

	public String getMenuEnrollmentStatusInd() {
		return menuEnrollmentStatusInd;
	}

	public void setMenuEnrollmentStatusInd(String menuEnrollmentStatusInd) {
		this.menuEnrollmentStatusInd = menuEnrollmentStatusInd;
	}

	public String getMenuFeeInd() {
		return menuFeeInd;
	}

	public void setMenuFeeInd(String menuFeeInd) {
		this.menuFeeInd = menuFeeInd;
	}

	public BigDecimal getMenuFeeAmount() {
		return menuFeeAmount;
	}

	public void setMenuFeeAmount(BigDecimal menuFeeAmount) {
		this.menuFeeAmount = menuFeeAmount;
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


	public String getOwnershipType() {
		return ownershipType;
	}


	public void setOwnershipType(String ownershipType) {
		this.ownershipType = ownershipType;
	}


	public String getMustInd() {
		return mustInd;
	}


	public void setMustInd(String mustInd) {
		this.mustInd = mustInd;
	}


	public String getOfflineInd() {
		return offlineInd;
	}


	public void setOfflineInd(String offlineInd) {
		this.offlineInd = offlineInd;
	}


	public String getFavouriteInd() {
		return favouriteInd;
	}


	public void setFavouriteInd(String favouriteInd) {
		this.favouriteInd = favouriteInd;
	}


	public List<BigDecimal> getFirmIdList() {
		return firmIdList;
	}


	public void setFirmIdList(List<BigDecimal> firmIdList) {
		this.firmIdList = firmIdList;
	}


	public String getPortfolioInd() {
		return portfolioInd;
	}


	public void setPortfolioInd(String portfolioInd) {
		this.portfolioInd = portfolioInd;
	}


	/**
	 * These accessors sit after the others, out of field order, though the field is declared with
	 * the other button indicators.
	 */
	public String getButtonWhereInd() {
		return buttonWhereInd;
	}


	public void setButtonWhereInd(String buttonWhereInd) {
		this.buttonWhereInd = buttonWhereInd;
	}

}
