/*
 * Wraps an online statement detail payload alongside the fields inherited from BaseGsonOutput,
 * through a plain getter and setter that leave it null until set.
 */
package com.solrotro.bonusapp.data.output.pcm.onlinestatementdetail;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class OnlineStatementDetailWithHeaderOutput extends BaseGsonOutput {
	
	private OnlineStatementDetailOutput responseData;
	
	public OnlineStatementDetailOutput getResponseData() {
		return responseData;
	}
	
	public void setResponseData(OnlineStatementDetailOutput responseData) {
		this.responseData = responseData;
	}
}
