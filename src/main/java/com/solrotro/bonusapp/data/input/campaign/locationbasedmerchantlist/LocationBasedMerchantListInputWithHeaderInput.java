package com.solrotro.bonusapp.data.input.campaign.locationbasedmerchantlist;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

/**
 * Pairs the inherited base fields with one request payload; requestData stays null until the
 * setter is called.
 */
public class LocationBasedMerchantListInputWithHeaderInput extends BaseGsonInput {

	private LocationBasedMerchantListInput requestData;

	/**
	 * @return requestData
	 */
	public LocationBasedMerchantListInput getRequestData() {
		return requestData;
	}

	/**
	 * Method to set requestData
	 * 
	 * @param requestData
	 *            the locationBasedMerchantListInput to set
	 */
	public void setRequestData(LocationBasedMerchantListInput requestData) {
		this.requestData = requestData;
	}

}
