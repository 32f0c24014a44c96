/*
 * Pairs a CampaignListOutput, held as responseData, with whatever BaseGsonOutput contributes, so
 * one object carries both the campaign list and the inherited fields.
 */
package com.solrotro.bonusapp.data.output.campaign.campaignlist;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class CampaignListWithHeaderOutput extends BaseGsonOutput {

	/**
	 * Null until set, so reaching the inner list takes two null checks: this field, then its
	 * campaignList.
	 */
	private CampaignListOutput responseData;

	public CampaignListOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(CampaignListOutput responseData) {
		this.responseData = responseData;
	}

}
