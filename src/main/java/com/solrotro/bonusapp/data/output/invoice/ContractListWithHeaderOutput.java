/*
 * Adds a ContractListOutput payload in responseData to whatever BaseGsonOutput carries. The
 * payload is null until its setter runs.
 */
package com.solrotro.bonusapp.data.output.invoice;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class ContractListWithHeaderOutput extends BaseGsonOutput {

	private ContractListOutput responseData;

	public ContractListOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(ContractListOutput responseData) {
		this.responseData = responseData;
	}
}
