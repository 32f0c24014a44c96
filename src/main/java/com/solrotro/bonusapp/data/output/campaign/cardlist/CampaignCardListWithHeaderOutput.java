/*
 * Wraps a CampaignCardListOutput as responseData on top of BaseGsonOutput, and marks the wrapper
 * Serializable.
 */
package com.solrotro.bonusapp.data.output.campaign.cardlist;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

import java.io.Serializable;

public class CampaignCardListWithHeaderOutput extends BaseGsonOutput implements Serializable {

	/**
	 * The nested type implements Serializable, which serializing this field requires; it stays
	 * null until set.
	 */
	private CampaignCardListOutput responseData;

	public CampaignCardListOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(CampaignCardListOutput responseData) {
		this.responseData = responseData;
	}

}
