/*
 * Describes one campaign entry: carousel grouping data, campaign and image ids, display texts, a
 * date range, a firm id and a set of string indicator fields. The object is filled by Gson or the
 * setters and only stores values; it applies no logic.
 */
package com.solrotro.bonusapp.data.output.campaign.appcampaignlist;

import java.io.Serializable;
import java.math.BigDecimal;

public class AppCampaignOutput implements Serializable
{
	/**
	 * The fields are public, so code can bypass the setters. Gson writes the fields directly, so
	 * field and getter always show the same value.
	 */
	public String		carouselName;
	/**
	 * An exact decimal; comparing priorities with equals also compares scale (1 vs 1.0 differ), so
	 * use compareTo when ordering.
	 */
	public BigDecimal	carouselPriority;
	public String		carouselId;
	public String		carouselType;
	public String		campaignId;
	/**
	 * Ids arrive as JSON numbers and are stored as BigDecimal; an id like 12 and 12.0 are unequal
	 * under equals.
	 */
	public BigDecimal	imageId;
	public String		shortText;
	public String		bannerText;
	/**
	 * Dates stay raw strings; nothing here parses them, so any format checks or comparisons fall
	 * to the code that reads them.
	 */
	public String		startDate;
	public String		endDate;
	/**
	 * Each Ind field is a free-form string, read and written as received with no check on its
	 * value.
	 */
	public String		buttonEnrollInd;
	public String		buttonFollowInd;
	public String		favouriteInd;
	public BigDecimal	firmId;
	public String		portfolioInd;
	public String		buttonWhereInd;
	public String		showDateInd;
	public String		showShareInd;
	public String		bfUrlInd;
	
	/**
	 * Every getter and setter here only reads or writes the matching public field.
	 */
	public String getCarouselName()
	{
		return this.carouselName;
	}
	
	public void setCarouselName(String carouselName)
	{
		this.carouselName = carouselName;
	}
	
	public BigDecimal getCarouselPriority()
	{
		return this.carouselPriority;
	}
	
	public void setCarouselPriority(BigDecimal carouselPriority)
	{
		this.carouselPriority = carouselPriority;
	}
	
	public String getCarouselId()
	{
		return this.carouselId;
	}
	
	public void setCarouselId(String carouselId)
	{
		this.carouselId = carouselId;
	}
	
	public String getCarouselType()
	{
		return this.carouselType;
	}
	
	public void setCarouselType(String carouselType)
	{
		this.carouselType = carouselType;
	}
	
	public String getCampaignId()
	{
		return this.campaignId;
	}
	
	public void setCampaignId(String campaignId)
	{
		this.campaignId = campaignId;
	}
	
	public BigDecimal getImageId()
	{
		return this.imageId;
	}
	
	public void setImageId(BigDecimal imageId)
	{
		this.imageId = imageId;
	}
	
	public String getShortText()
	{
		return this.shortText;
	}
	
	public void setShortText(String shortText)
	{
		this.shortText = shortText;
	}
	
	public String getBannerText()
	{
		return this.bannerText;
	}
	
	public void setBannerText(String bannerText)
	{
		this.bannerText = bannerText;
	}
	
	public String getStartDate()
	{
		return this.startDate;
	}
	
	public void setStartDate(String startDate)
	{
		this.startDate = startDate;
	}
	
	public String getEndDate()
	{
		return this.endDate;
	}
	
	public void setEndDate(String endDate)
	{
		this.endDate = endDate;
	}
	
	public String getButtonEnrollInd()
	{
		return this.buttonEnrollInd;
	}
	
	public void setButtonEnrollInd(String buttonEnrollInd)
	{
		this.buttonEnrollInd = buttonEnrollInd;
	}
	
	public String getButtonFollowInd()
	{
		return this.buttonFollowInd;
	}
	
	public void setButtonFollowInd(String buttonFollowInd)
	{
		this.buttonFollowInd = buttonFollowInd;
	}
	
	public String getFavouriteInd()
	{
		return this.favouriteInd;
	}
	
	public void setFavouriteInd(String favouriteInd)
	{
		this.favouriteInd = favouriteInd;
	}
	
	public BigDecimal getFirmId()
	{
		return this.firmId;
	}
	
	public void setFirmId(BigDecimal firmId)
	{
		this.firmId = firmId;
	}
	
	public String getPortfolioInd()
	{
		return this.portfolioInd;
	}
	
	public void setPortfolioInd(String portfolioInd)
	{
		this.portfolioInd = portfolioInd;
	}
	
	public String getButtonWhereInd()
	{
		return this.buttonWhereInd;
	}
	
	public void setButtonWhereInd(String buttonWhereInd)
	{
		this.buttonWhereInd = buttonWhereInd;
	}
	
	public String getShowDateInd()
	{
		return this.showDateInd;
	}
	
	public void setShowDateInd(String showDateInd)
	{
		this.showDateInd = showDateInd;
	}
	
	public String getShowShareInd()
	{
		return this.showShareInd;
	}
	
	public void setShowShareInd(String showShareInd)
	{
		this.showShareInd = showShareInd;
	}
	
	public String getBfUrlInd()
	{
		return this.bfUrlInd;
	}
	
	public void setBfUrlInd(String bfUrlInd)
	{
		this.bfUrlInd = bfUrlInd;
	}
}
