/*
 * Extends BaseGsonInput with a single requestData payload of type
 * CampaignMessengerAndFavouriteListInput; the setter stores the given reference unchecked, so null
 * is accepted.
 */
package com.solrotro.bonusapp.data.input.campaign.messengerandfavouritelist;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class CampaignMessengerAndFavouriteListWithHeaderInput extends BaseGsonInput {

	private CampaignMessengerAndFavouriteListInput requestData;

	public CampaignMessengerAndFavouriteListInput getRequestData() {
		return requestData;
	}

	public void setRequestData(CampaignMessengerAndFavouriteListInput requestData) {
		this.requestData = requestData;
	}

}
