/*
 * Pairs a StatementAssetOutput payload, held in responseData, with whatever BaseGsonOutput
 * declares; responseData stays null until set.
 */
package com.solrotro.bonusapp.data.output.card.statement;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class StatementAssetWithHeaderOutput extends BaseGsonOutput {
	
	private StatementAssetOutput responseData;

	public StatementAssetOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(StatementAssetOutput responseData) {
		this.responseData = responseData;
	}
	

}
