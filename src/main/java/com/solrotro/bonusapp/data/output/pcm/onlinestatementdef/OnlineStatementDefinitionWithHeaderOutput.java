/*
 * Wraps an online statement definition payload alongside the fields inherited from BaseGsonOutput.
 * Since that payload type has no fields, responseData only tells present apart from null.
 */
package com.solrotro.bonusapp.data.output.pcm.onlinestatementdef;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class OnlineStatementDefinitionWithHeaderOutput extends BaseGsonOutput {
	
	private OnlineStatementDefinitionOutput responseData;
	
	public OnlineStatementDefinitionOutput getResponseData() {
		return responseData;
	}
	
	public void setResponseData(OnlineStatementDefinitionOutput responseData) {
		this.responseData = responseData;
	}
}
