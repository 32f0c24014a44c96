/*
 * Adds one responseData field to BaseGsonOutput, carrying a GetCampaignDetailOutput that stays
 * null until setResponseData stores it.
 */
package com.solrotro.bonusapp.data.output.campaign.getcampaigndetail;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class GetCampaignDetailWithHeaderOutput extends BaseGsonOutput {

	private GetCampaignDetailOutput responseData;

	public GetCampaignDetailOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(GetCampaignDetailOutput responseData) {
		this.responseData = responseData;
	}

}
