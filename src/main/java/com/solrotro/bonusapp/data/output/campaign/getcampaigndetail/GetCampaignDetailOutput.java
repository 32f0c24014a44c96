/*
 * Holds the full detail of one campaign as a serializable bean: texts, an image id, start and end
 * dates, two parallel groups of enrollment fields, button and display indicators, sector and firm
 * lists, and reward dates. Each field has a getter and setter that store and return the value as
 * given, with no parsing or checks, so dates stay strings and unset references stay null. Fields
 * can be set in any order, because no method reads any field other than its own.
 */
package com.solrotro.bonusapp.data.output.campaign.getcampaigndetail;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class GetCampaignDetailOutput implements Serializable {

	/**
	 * Fixed stream id for Java serialization. Changing it makes instances serialized earlier fail
	 * to deserialize with InvalidClassException, while keeping it lets newly added fields load
	 * with their default values.
	 */
	private static final long serialVersionUID = -7703713355919576858L;

	private String shortText;

	private String bannerText;

	private String detailText;

	/**
	 * A primitive int, unlike the BigDecimal image ids of the CMS classes, so an unset id reads as
	 * 0 and cannot be told apart from a real 0.
	 */
	private int imageId;

	/**
	 * Dates are kept as raw strings; no format is parsed or checked here, so comparing or ordering
	 * them is left to callers.
	 */
	private String startDate;

	private String endDate;

	/**
	 * The woMenu fields mirror the menu fields below and add a fee type; the two groups are
	 * independent and may be filled separately.
	 */
	private String woMenuEnrollmentType;

	private String woMenuEnrollmentStatusInd;

	private String woMenuEnrollmentFeeInd;

	/**
	 * The fee amount is a BigDecimal, so an exact decimal is kept without floating-point rounding;
	 * it is null when no amount was set, whatever the fee indicator says.
	 */
	private BigDecimal woMenuEnrollmentFeeAmount;

	private String woMenuEnrollmentFeeType;

	private String woMenuCancelInd;

	private String menuEnrollmentType;

	private String menuEnrollmentStatusInd;

	private String menuEnrollmentFeeInd;

	private BigDecimal menuEnrollmentFeeAmount;

	private String menuCancelInd;

	/**
	 * Button and display indicators are strings, not booleans, so any value or null may appear;
	 * nothing here maps them to true or false.
	 */
	private String buttonEnrollInd;

	private String buttonFollowInd;

	private String buttonCancelInd;

	/**
	 * List fields hold whatever reference the setter received, not a copy, so changes made to that
	 * list elsewhere show through the getter. Java serialization of this object succeeds only if
	 * the list implementation passed in is itself serializable.
	 */
	private List<String> sectorList;

	private String statusCode;

	/**
	 * Firm entries are BigDecimal values; the element type is the only constraint, since nothing
	 * checks for nulls or duplicates.
	 */
	private List<BigDecimal> firmList;

	private String portfolioInd;

	private String favouriteInd;

	private String buttonWhereInd;

	private String showDateInd;

	private String showShareInd;

	/**
	 * The three reward dates, like the start and end dates, are unparsed strings with no ordering
	 * enforced among them.
	 */
	private String rewardExpireDate;

	private String rewardBackDate;

	private String rewardLoadDate;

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

	public String getDetailText() {
		return detailText;
	}

	public void setDetailText(String detailText) {
		this.detailText = detailText;
	}

	public int getImageId() {
		return imageId;
	}

	public void setImageId(int imageId) {
		this.imageId = imageId;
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

	public String getWoMenuEnrollmentType() {
		return woMenuEnrollmentType;
	}

	public void setWoMenuEnrollmentType(String woMenuEnrollmentType) {
		this.woMenuEnrollmentType = woMenuEnrollmentType;
	}

	public String getWoMenuEnrollmentStatusInd() {
		return woMenuEnrollmentStatusInd;
	}

	public void setWoMenuEnrollmentStatusInd(String woMenuEnrollmentStatusInd) {
		this.woMenuEnrollmentStatusInd = woMenuEnrollmentStatusInd;
	}

	public String getWoMenuEnrollmentFeeInd() {
		return woMenuEnrollmentFeeInd;
	}

	public void setWoMenuEnrollmentFeeInd(String woMenuEnrollmentFeeInd) {
		this.woMenuEnrollmentFeeInd = woMenuEnrollmentFeeInd;
	}

	public BigDecimal getWoMenuEnrollmentFeeAmount() {
		return woMenuEnrollmentFeeAmount;
	}

	public void setWoMenuEnrollmentFeeAmount(BigDecimal woMenuEnrollmentFeeAmount) {
		this.woMenuEnrollmentFeeAmount = woMenuEnrollmentFeeAmount;
	}

	public String getWoMenuEnrollmentFeeType() {
		return woMenuEnrollmentFeeType;
	}

	public void setWoMenuEnrollmentFeeType(String woMenuEnrollmentFeeType) {
		this.woMenuEnrollmentFeeType = woMenuEnrollmentFeeType;
	}

	public String getWoMenuCancelInd() {
		return woMenuCancelInd;
	}

	public void setWoMenuCancelInd(String woMenuCancelInd) {
		this.woMenuCancelInd = woMenuCancelInd;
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

	public String getMenuEnrollmentFeeInd() {
		return menuEnrollmentFeeInd;
	}

	public void setMenuEnrollmentFeeInd(String menuEnrollmentFeeInd) {
		this.menuEnrollmentFeeInd = menuEnrollmentFeeInd;
	}

	public BigDecimal getMenuEnrollmentFeeAmount() {
		return menuEnrollmentFeeAmount;
	}

	public void setMenuEnrollmentFeeAmount(BigDecimal menuEnrollmentFeeAmount) {
		this.menuEnrollmentFeeAmount = menuEnrollmentFeeAmount;
	}

	public String getMenuCancelInd() {
		return menuCancelInd;
	}

	public void setMenuCancelInd(String menuCancelInd) {
		this.menuCancelInd = menuCancelInd;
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

	public String getButtonCancelInd() {
		return buttonCancelInd;
	}

	public void setButtonCancelInd(String buttonCancelInd) {
		this.buttonCancelInd = buttonCancelInd;
	}

	public List<String> getSectorList() {
		return sectorList;
	}

	public void setSectorList(List<String> sectorList) {
		this.sectorList = sectorList;
	}

	public String getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public List<BigDecimal> getFirmList() {
		return firmList;
	}

	public void setFirmList(List<BigDecimal> firmList) {
		this.firmList = firmList;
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
