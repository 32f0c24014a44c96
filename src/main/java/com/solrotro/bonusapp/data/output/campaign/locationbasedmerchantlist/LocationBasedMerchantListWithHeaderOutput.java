/*
 * Wraps a LocationBasedMerchantListOutput as responseData in a BaseGsonOutput subtype; the payload
 * stays null until setResponseData is called.
 */
package com.solrotro.bonusapp.data.output.campaign.locationbasedmerchantlist;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class LocationBasedMerchantListWithHeaderOutput extends BaseGsonOutput {

	private LocationBasedMerchantListOutput responseData;

	public LocationBasedMerchantListOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(LocationBasedMerchantListOutput responseData) {
		this.responseData = responseData;
	}

}
