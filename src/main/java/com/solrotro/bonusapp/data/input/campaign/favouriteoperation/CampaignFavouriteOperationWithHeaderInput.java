/*
 * Holds one CampaignFavouriteOperationInput as requestData on top of the BaseGsonInput base, so
 * the favourite fields sit nested one level below the base fields.
 */
package com.solrotro.bonusapp.data.input.campaign.favouriteoperation;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class CampaignFavouriteOperationWithHeaderInput extends BaseGsonInput {

	private CampaignFavouriteOperationInput requestData;

	public CampaignFavouriteOperationInput getRequestData() {
		return requestData;
	}

	public void setRequestData(CampaignFavouriteOperationInput requestData) {
		this.requestData = requestData;
	}
}
