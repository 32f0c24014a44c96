/*
 * Pairs a RequestStatementOutput payload, held in responseData, with whatever BaseGsonOutput
 * declares; responseData stays null until its setter runs.
 */
package com.solrotro.bonusapp.data.output.card.statement;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class RequestStatementWithHeaderOutput extends BaseGsonOutput {

	private RequestStatementOutput responseData;
	
	public RequestStatementOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(RequestStatementOutput responseData) {
		this.responseData = responseData;
	}
	
	
}
