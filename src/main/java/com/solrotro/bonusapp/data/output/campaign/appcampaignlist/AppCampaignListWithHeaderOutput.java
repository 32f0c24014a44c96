/*
 * Places a campaign and notification list payload under responseData, beside the header fields
 * inherited from BaseGsonOutput. Gson fills both levels in one parse.
 */
package com.solrotro.bonusapp.data.output.campaign.appcampaignlist;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

import java.io.Serializable;

public class AppCampaignListWithHeaderOutput extends BaseGsonOutput implements Serializable
{
	
	private AppCampaignListOutput responseData;
	
	public AppCampaignListOutput getResponseData()
	{
		return this.responseData;
	}
	
	public void setResponseData(AppCampaignListOutput responseData)
	{
		this.responseData = responseData;
	}
}
