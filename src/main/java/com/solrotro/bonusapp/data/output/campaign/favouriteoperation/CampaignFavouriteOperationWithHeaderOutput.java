/*
 * Extends BaseGsonOutput with responseData, one CampaignFavouriteOperationOutput; callers reading
 * the warning code must allow for this field being null before it is set.
 */
package com.solrotro.bonusapp.data.output.campaign.favouriteoperation;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class CampaignFavouriteOperationWithHeaderOutput extends BaseGsonOutput {

	private CampaignFavouriteOperationOutput responseData;

	public CampaignFavouriteOperationOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(CampaignFavouriteOperationOutput responseData) {
		this.responseData = responseData;
	}

	
}
