/*
 * Pairs the inherited BaseGsonOutput members with a single responseData payload, exposed through a
 * plain getter and setter without checks.
 */
package com.solrotro.bonusapp.data.output.campaign.getcampaigndetail.list;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class GetCampaignDetailListWithHeaderOutput extends BaseGsonOutput {

	private GetCampaignDetailListOutput responseData;

	public GetCampaignDetailListOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(GetCampaignDetailListOutput responseData) {
		this.responseData = responseData;
	}
}
