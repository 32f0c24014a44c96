/*
 * Wraps a CampaignMessengerAndFavouriteListOutput as responseData in a BaseGsonOutput subtype;
 * this wrapper does not sort the inner list itself.
 */
package com.solrotro.bonusapp.data.output.campaign.messengerandfavouritelist;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class CampaignMessengerAndFavouriteListWithHeaderOutput extends BaseGsonOutput {

	private CampaignMessengerAndFavouriteListOutput responseData;

	public CampaignMessengerAndFavouriteListOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(CampaignMessengerAndFavouriteListOutput responseData) {
		this.responseData = responseData;
	}

}
