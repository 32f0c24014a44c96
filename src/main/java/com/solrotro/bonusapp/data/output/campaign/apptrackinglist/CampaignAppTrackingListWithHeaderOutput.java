/*
 * Nests a tracked campaign list under responseData next to the header fields from BaseGsonOutput.
 * Gson fills both levels in one parse.
 */
package com.solrotro.bonusapp.data.output.campaign.apptrackinglist;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class CampaignAppTrackingListWithHeaderOutput extends BaseGsonOutput
{
	private CampaignAppTrackingListOutput responseData;
	
	public CampaignAppTrackingListOutput getResponseData()
	{
		return this.responseData;
	}
	
	public void setResponseData(CampaignAppTrackingListOutput responseData)
	{
		this.responseData = responseData;
	}
	
}
