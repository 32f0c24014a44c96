/*
 * Carries one CampaignMessengerOperationInput as requestData on top of BaseGsonInput; the getter
 * and setter pass the reference through without copying or checks.
 */
package com.solrotro.bonusapp.data.input.campaign.messengeroperation;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class CampaignMessengerOperationWithHeaderInput extends BaseGsonInput {

	private CampaignMessengerOperationInput requestData;

	public CampaignMessengerOperationInput getRequestData() {
		return requestData;
	}

	public void setRequestData(CampaignMessengerOperationInput requestData) {
		this.requestData = requestData;
	}

}
