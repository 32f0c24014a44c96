/*
 * Adds to BaseGsonOutput one responseData field holding a CampaignEnrollmentOutput; it has no
 * default and reads back null until setResponseData runs.
 */
package com.solrotro.bonusapp.data.output.campaign.enrollment;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class CampaignEnrollmentWithHeaderOutput extends BaseGsonOutput {

	private CampaignEnrollmentOutput responseData;

	public CampaignEnrollmentOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(CampaignEnrollmentOutput responseData) {
		this.responseData = responseData;
	}

}
