/*
 * Combines a notification list and a campaign list returned in one response, with a cache id
 * string beside them. The lists are typed as ArrayList, so a setter accepts only that class, not
 * any List.
 */
package com.solrotro.bonusapp.data.output.campaign.appcampaignlist;

import com.solrotro.bonusapp.data.output.notification.list.NotificationOutput;

import java.io.Serializable;
import java.util.ArrayList;

public class AppCampaignListOutput implements Serializable
{
	private ArrayList<NotificationOutput>	notificationList;
	private ArrayList<AppCampaignOutput>	campaignList;
	/**
	 * Kept as an opaque string, with no parsing or checks.
	 */
	private String							pcmCacheId;
	
	/**
	 * Returns the stored list itself rather than a copy.
	 */
	public ArrayList<NotificationOutput> getNotificationList()
	{
		return this.notificationList;
	}
	
	public void setNotificationList(ArrayList<NotificationOutput> notificationList)
	{
		this.notificationList = notificationList;
	}
	
	public ArrayList<AppCampaignOutput> getCampaignList()
	{
		return this.campaignList;
	}
	
	public void setCampaignList(ArrayList<AppCampaignOutput> campaignList)
	{
		this.campaignList = campaignList;
	}
	
	public String getPcmCacheId()
	{
		return this.pcmCacheId;
	}
	
	public void setPcmCacheId(String pcmCacheId)
	{
		this.pcmCacheId = pcmCacheId;
	}
}
