/*
 * Extends BaseGsonOutput with a responseData field of type DebitStatementAndCurrentTermInfoOutput.
 * The getter returns the stored object itself, or null before any setResponseData call.
 */
package com.solrotro.bonusapp.data.output.card.debit;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class DebitStatementAndCurrentTermInfoWithHeaderOutput extends BaseGsonOutput {

	private DebitStatementAndCurrentTermInfoOutput responseData;

	public DebitStatementAndCurrentTermInfoOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(DebitStatementAndCurrentTermInfoOutput responseData) {
		this.responseData = responseData;
	}

}
