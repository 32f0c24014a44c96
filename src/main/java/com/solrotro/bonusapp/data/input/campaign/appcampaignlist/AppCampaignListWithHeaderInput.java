/*
 * Holds a single AppCampaignListInput payload in requestData on top of the BaseGsonInput base, and
 * the accessors store and return that reference unchanged.
 */
package com.solrotro.bonusapp.data.input.campaign.appcampaignlist;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class AppCampaignListWithHeaderInput extends BaseGsonInput {

	private AppCampaignListInput requestData;

	public AppCampaignListInput getRequestData() {
		return requestData;
	}

	public void setRequestData(AppCampaignListInput requestData) {
		this.requestData = requestData;
	}
}
