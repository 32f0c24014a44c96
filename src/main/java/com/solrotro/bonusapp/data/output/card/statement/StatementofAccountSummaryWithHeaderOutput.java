/*
 * Extends BaseGsonOutput with one responseData field holding a StatementofAccountSummaryOutput,
 * which stays null until setResponseData stores the given object.
 */
package com.solrotro.bonusapp.data.output.card.statement;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class StatementofAccountSummaryWithHeaderOutput  extends BaseGsonOutput {
	
	private StatementofAccountSummaryOutput responseData;

	public StatementofAccountSummaryOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(StatementofAccountSummaryOutput responseData) {
		this.responseData = responseData;
	}
	
	
	

}
