/*
 * Wraps a CampaignMessengerFirmListOutput as responseData in a BaseGsonOutput subtype, read and
 * replaced only through its getter and setter.
 */
package com.solrotro.bonusapp.data.output.campaign.messangerfirmlist;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class CampaignMessengerFirmListWithHeaderOutput extends BaseGsonOutput {

	private CampaignMessengerFirmListOutput responseData;

	public CampaignMessengerFirmListOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(CampaignMessengerFirmListOutput responseData) {
		this.responseData = responseData;
	}

}
