/*
 * Adds a responseData field carrying a DebtInfoOutput to what BaseGsonOutput provides; it stays
 * null until set.
 */
package com.solrotro.bonusapp.data.output.card.debtinfo;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class DebtInfoWithHeaderOutput extends BaseGsonOutput {

	private DebtInfoOutput responseData;

	public DebtInfoOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(DebtInfoOutput responseData) {
		this.responseData = responseData;
	}

}
