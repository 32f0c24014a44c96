/*
 * Wraps a DebitStatementAndCurrentTermInfoInput in requestData next to the BaseGsonInput members;
 * requestData stays null until setRequestData is called, with no validation.
 */
package com.solrotro.bonusapp.data.input.card.debit;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class DebitStatementAndCurrentTermInfoWithHeaderInput extends BaseGsonInput {

	private DebitStatementAndCurrentTermInfoInput requestData;

	public DebitStatementAndCurrentTermInfoInput getRequestData() {
		return requestData;
	}

	public void setRequestData(DebitStatementAndCurrentTermInfoInput requestData) {
		this.requestData = requestData;
	}

}
