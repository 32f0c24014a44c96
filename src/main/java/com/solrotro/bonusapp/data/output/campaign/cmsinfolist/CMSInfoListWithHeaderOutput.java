/*
 * Extends BaseGsonOutput with a single responseData field carrying one CMSInfoListOutput, which is
 * null until set.
 */
package com.solrotro.bonusapp.data.output.campaign.cmsinfolist;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class CMSInfoListWithHeaderOutput extends BaseGsonOutput {

	private CMSInfoListOutput responseData;

	public CMSInfoListOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(CMSInfoListOutput responseData) {
		this.responseData = responseData;
	}
}
