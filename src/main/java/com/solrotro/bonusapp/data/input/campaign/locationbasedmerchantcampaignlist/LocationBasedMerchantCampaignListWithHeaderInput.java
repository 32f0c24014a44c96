/*
 * Holds one LocationBasedMerchantCampaignListInput as requestData over the BaseGsonInput base;
 * like the other wrappers here, it adds only this field with its getter and setter.
 */
package com.solrotro.bonusapp.data.input.campaign.locationbasedmerchantcampaignlist;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class LocationBasedMerchantCampaignListWithHeaderInput extends BaseGsonInput {

	private LocationBasedMerchantCampaignListInput requestData;

	public LocationBasedMerchantCampaignListInput getRequestData() {
		return requestData;
	}

	public void setRequestData(LocationBasedMerchantCampaignListInput requestData) {
		this.requestData = requestData;
	}
}
