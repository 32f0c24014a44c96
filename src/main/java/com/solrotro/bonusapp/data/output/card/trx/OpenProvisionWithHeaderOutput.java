/*
 * Wraps one OpenProvisionOutput as responseData beside the inherited BaseGsonOutput members, and
 * both accessors pass the same reference through.
 */
package com.solrotro.bonusapp.data.output.card.trx;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class OpenProvisionWithHeaderOutput extends BaseGsonOutput {
	
	private OpenProvisionOutput responseData;

	public OpenProvisionOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(OpenProvisionOutput responseData) {
		this.responseData = responseData;
	}
}
