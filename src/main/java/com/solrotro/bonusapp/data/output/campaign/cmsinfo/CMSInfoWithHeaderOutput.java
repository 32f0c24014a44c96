/*
 * Wraps one CMSInfoOutput as responseData, added to whatever BaseGsonOutput carries; the payload
 * stays null until setResponseData is called.
 */
package com.solrotro.bonusapp.data.output.campaign.cmsinfo;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class CMSInfoWithHeaderOutput extends BaseGsonOutput {

	private CMSInfoOutput responseData;

	public CMSInfoOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(CMSInfoOutput responseData) {
		this.responseData = responseData;
	}

}
