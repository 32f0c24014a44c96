/*
 * Attaches a CampaignEnrollmentInput payload as requestData to the BaseGsonInput base; requestData
 * is null until set and is returned as the same object.
 */
package com.solrotro.bonusapp.data.input.campaign.enrollment;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class CampaignEnrollmentWithHeaderInput extends BaseGsonInput {

	private CampaignEnrollmentInput requestData;

	public CampaignEnrollmentInput getRequestData() {
		return requestData;
	}

	public void setRequestData(CampaignEnrollmentInput requestData) {
		this.requestData = requestData;
	}
}
