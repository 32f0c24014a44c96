/*
 * Wraps one list of tracked campaign entries read from a response. The getter returns the stored
 * list itself, so changes made by the caller reach this object.
 */
package com.solrotro.bonusapp.data.output.campaign.apptrackinglist;

import java.util.ArrayList;

public class CampaignAppTrackingListOutput
{
	private ArrayList<CampaignAppTrackingOutput> campaignAppList;
	
	public ArrayList<CampaignAppTrackingOutput> getCampaignAppList()
	{
		return this.campaignAppList;
	}
	
	public void setCampaignAppList(ArrayList<CampaignAppTrackingOutput> campaignAppList)
	{
		this.campaignAppList = campaignAppList;
	}
}
