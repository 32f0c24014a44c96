/*
 * Wraps the opportunity card list payload with the fields inherited from BaseGsonOutput;
 * responseData is null until setResponseData stores a value.
 */
package com.solrotro.bonusapp.data.output.pcm.opportunitycardlist;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class OpportunityCardListWithHeaderOutput extends BaseGsonOutput {

	private OpportunityCardListOutput responseData;
	
	public OpportunityCardListOutput getResponseData() {
		return responseData;
	}
	
	public void setResponseData(OpportunityCardListOutput responseData) {
		this.responseData = responseData;
	}
	
}
