/*
 * Describes one campaign the user takes part in. It holds identifiers, display texts, a masked
 * card number and several date strings. It also holds action, scenario and reward codes, a target
 * list, numeric status and reward totals, result and status codes, and a list of sector strings.
 * All values are stored as received and returned unchanged by plain accessors.
 */
package com.solrotro.bonusapp.data.output.campaign.apptrackinglist;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CampaignAppTrackingOutput implements Serializable
{
	private String					campaignId;
	private BigDecimal				imageId;
	private String					shortText;
	private String					bannerText;
	/**
	 * BigDecimal keeps the number exactly as parsed. Use compareTo rather than equals when
	 * matching, since 3 and 3.0 differ under equals.
	 */
	private BigDecimal				productNum;
	/**
	 * Stored as already masked text; no masking happens here.
	 */
	private String					cardNumMasked;
	/**
	 * All four date fields are unparsed strings. Ordering or range checks between them must happen
	 * where they are read.
	 */
	private String					campaignEndDate;
	private String					rewardLoadDate;
	private String					rewardExpireDate;
	private String					enrollmentDate;
	/**
	 * Each code field sits beside an Explanation string, so code and text arrive together and are
	 * not derived from each other here.
	 */
	private String					actionType;
	private String					actionTypeExplanation;
	private String					scenarioType;
	private String					rewardType;
	private String					rewardTypeExplanation;
	/**
	 * Typed as ArrayList, so setTargetList accepts only that class; a JSON array maps into it
	 * directly.
	 */
	private ArrayList<CampaignTarget>	targetList;
	/**
	 * A number with no bound enforced; it is not checked against the size of targetList.
	 */
	private BigDecimal				targetStatusNum;
	/**
	 * An exact decimal sum as delivered, not computed from the targets here; null when the key is
	 * absent.
	 */
	private BigDecimal				totalRewardAmount;
	/**
	 * Held as a plain string with no mapping to fixed values.
	 */
	private String					campaignResultCode;
	private String					statusCode;
	/**
	 * Declared as List, unlike targetList, so the setter accepts any List implementation.
	 */
	private List<String> sectorList;
	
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
	
	public BigDecimal getProductNum()
	{
		return this.productNum;
	}
	
	public void setProductNum(BigDecimal productNum)
	{
		this.productNum = productNum;
	}
	
	public String getCardNumMasked()
	{
		return this.cardNumMasked;
	}
	
	public void setCardNumMasked(String cardNumMasked)
	{
		this.cardNumMasked = cardNumMasked;
	}
	
	public String getCampaignEndDate()
	{
		return this.campaignEndDate;
	}
	
	public void setCampaignEndDate(String campaignEndDate)
	{
		this.campaignEndDate = campaignEndDate;
	}
	
	public String getRewardLoadDate()
	{
		return this.rewardLoadDate;
	}
	
	public void setRewardLoadDate(String rewardLoadDate)
	{
		this.rewardLoadDate = rewardLoadDate;
	}
	
	public String getRewardExpireDate()
	{
		return this.rewardExpireDate;
	}
	
	public void setRewardExpireDate(String rewardExpireDate)
	{
		this.rewardExpireDate = rewardExpireDate;
	}
	
	public String getEnrollmentDate()
	{
		return this.enrollmentDate;
	}
	
	public void setEnrollmentDate(String enrollmentDate)
	{
		this.enrollmentDate = enrollmentDate;
	}
	
	public String getActionType()
	{
		return this.actionType;
	}
	
	public void setActionType(String actionType)
	{
		this.actionType = actionType;
	}
	
	public String getActionTypeExplanation()
	{
		return this.actionTypeExplanation;
	}
	
	public void setActionTypeExplanation(String actionTypeExplanation)
	{
		this.actionTypeExplanation = actionTypeExplanation;
	}
	
	public String getScenarioType()
	{
		return this.scenarioType;
	}
	
	public void setScenarioType(String scenarioType)
	{
		this.scenarioType = scenarioType;
	}
	
	public String getRewardType()
	{
		return this.rewardType;
	}
	
	public void setRewardType(String rewardType)
	{
		this.rewardType = rewardType;
	}
	
	public String getRewardTypeExplanation()
	{
		return this.rewardTypeExplanation;
	}
	
	public void setRewardTypeExplanation(String rewardTypeExplanation)
	{
		this.rewardTypeExplanation = rewardTypeExplanation;
	}
	
	public ArrayList<CampaignTarget> getTargetList()
	{
		return this.targetList;
	}
	
	public void setTargetList(ArrayList<CampaignTarget> targetList)
	{
		this.targetList = targetList;
	}
	
	public BigDecimal getTargetStatusNum()
	{
		return this.targetStatusNum;
	}
	
	public void setTargetStatusNum(BigDecimal targetStatusNum)
	{
		this.targetStatusNum = targetStatusNum;
	}
	
	public BigDecimal getTotalRewardAmount()
	{
		return this.totalRewardAmount;
	}
	
	public void setTotalRewardAmount(BigDecimal totalRewardAmount)
	{
		this.totalRewardAmount = totalRewardAmount;
	}
	
	public String getCampaignResultCode()
	{
		return this.campaignResultCode;
	}
	
	public void setCampaignResultCode(String campaignResultCode)
	{
		this.campaignResultCode = campaignResultCode;
	}
	
	public String getStatusCode()
	{
		return this.statusCode;
	}
	
	public void setStatusCode(String statusCode)
	{
		this.statusCode = statusCode;
	}

	/**
	 * Returns the stored list itself, which may be null when the response had no such key.
	 */
	public List<String> getSectorList()
	{
		return sectorList;
	}

	public void setSectorList(List<String> sectorList)
	{
		this.sectorList = sectorList;
	}
	
	
}
