/*
 * Wraps a DebtInfoInput in requestData beside the inherited BaseGsonInput members; requestData is
 * null until setRequestData stores one.
 */
package com.solrotro.bonusapp.data.input.card.debtinfo;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class DebtInfoWithHeaderInput extends BaseGsonInput{

	private DebtInfoInput requestData;

	public DebtInfoInput getRequestData() {
		return requestData;
	}

	public void setRequestData(DebtInfoInput requestData) {
		this.requestData = requestData;
	}
}
