/*
 * Wraps one merchant-and-mall list result as responseData next to the members inherited from
 * BaseGsonOutput; both accessors pass the reference through unchanged.
 */
package com.solrotro.bonusapp.data.output.campaign.locationbasedmerchantcampaignlist;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class LocationBasedMerchantCampaignListWithHeaderOutput extends BaseGsonOutput {

	private LocationBasedMerchantCampaignListOutput responseData;

	public LocationBasedMerchantCampaignListOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(
			LocationBasedMerchantCampaignListOutput responseData) {
		this.responseData = responseData;
	}
}
