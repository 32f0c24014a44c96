/*
 * Serializable data holder for one campaign: identifiers, texts, date strings, sector and firm
 * lists, and a set of indicator strings, plus a natural ordering by start date. Dates are kept as
 * text, and only startDate is parsed, inside compareTo, which Collections.sort calls when
 * CampaignMessengerAndFavouriteListOutput sorts its list. Every other accessor passes values
 * through unchanged.
 */
package com.solrotro.bonusapp.data.output.campaign.messengerandfavouritelist;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class CampaignOutput implements Serializable, Comparable<CampaignOutput> {

	/**
	 * All date fields are plain strings; only startDate must follow the dd.MM.yyyy pattern,
	 * because compareTo parses it and the other dates are never parsed in this class.
	 */
	private String campaignId;
	private BigDecimal imageId;
	private String shortText;
	private String bannerText;
	private String startDate;
	private String endDate;
	private String rewardExpireDate;
	private String rewardBackDate;
	private String rewardLoadDate;
	/**
	 * sectorList holds String ids while firmList holds BigDecimal ids; both getters return the
	 * stored list itself, so changes made through them alter this object.
	 */
	private ArrayList<String> sectorList;
	private ArrayList<BigDecimal> firmList;
	/**
	 * The indicator fields are stored as raw strings with no defaults, and this class attaches no
	 * meaning to their values.
	 */
	private String buttonEnrollInd;
	private String buttonFollowInd;
	private String portfolioInd;
	private String favouriteInd;
	private String buttonWhereInd;
	private String showDateInd;
	private String showShareInd;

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

	public String getRewardExpireDate() {
		return rewardExpireDate;
	}

	public void setRewardExpireDate(String rewardExpireDate) {
		this.rewardExpireDate = rewardExpireDate;
	}

	public String getRewardBackDate() {
		return rewardBackDate;
	}

	public void setRewardBackDate(String rewardBackDate) {
		this.rewardBackDate = rewardBackDate;
	}

	public String getRewardLoadDate() {
		return rewardLoadDate;
	}

	public void setRewardLoadDate(String rewardLoadDate) {
		this.rewardLoadDate = rewardLoadDate;
	}

	public ArrayList<String> getSectorList() {
		return sectorList;
	}

	public void setSectorList(ArrayList<String> sectorList) {
		this.sectorList = sectorList;
	}

	public ArrayList<BigDecimal> getFirmList() {
		return firmList;
	}

	public void setFirmList(ArrayList<BigDecimal> firmList) {
		this.firmList = firmList;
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

	// Compares the other item's start date to this one, so the newest start date comes first
	@Override
	public int compareTo(CampaignOutput campaignItem) {

		// A new formatter is built on every comparison. Text that does not match the pattern, such
		// as a date written with slashes, makes parseDateTime throw IllegalArgumentException and
		// aborts the whole sort.
		DateTimeFormatter formatter = DateTimeFormat.forPattern("dd.MM.yyyy");

		// Parsing the argument first flips the usual order: if the other campaign starts one day
		// later, its DateTime is greater, the result is positive, and this campaign sorts after
		// it; equal days give 0.
		return formatter.parseDateTime(campaignItem.getStartDate()).compareTo(formatter.parseDateTime(startDate));

	}

	public String getButtonWhereInd() {
		return buttonWhereInd;
	}

	public void setButtonWhereInd(String buttonWhereInd) {
		this.buttonWhereInd = buttonWhereInd;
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
