package com.solrotro.bonusapp.data.input.campaign.missedcampaignlist;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

/**
 * Carries a MissedCampaignListInput as requestData; the setter keeps the given reference, so later
 * changes to it show here.
 */
public class MissedCampaignWithHeaderInput extends BaseGsonInput {

	private MissedCampaignListInput requestData;

	/**
	 * @return requestData
	 */
	public MissedCampaignListInput getRequestData() {
		return requestData;
	}

	/**
	 * Method to set requestData
	 * 
	 * @param requestData
	 *            the missedCampaignListInput to set
	 */
	public void setRequestData(MissedCampaignListInput requestData) {
		this.requestData = requestData;
	}

}
