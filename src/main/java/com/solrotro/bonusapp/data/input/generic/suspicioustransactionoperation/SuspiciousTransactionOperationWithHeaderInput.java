/*
 * Nests a SuspiciousTransactionOperationInput under requestData in a BaseGsonInput subclass.
 * Nothing here validates the payload, so a null value is stored as given.
 */
package com.solrotro.bonusapp.data.input.generic.suspicioustransactionoperation;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class SuspiciousTransactionOperationWithHeaderInput extends BaseGsonInput{

	private SuspiciousTransactionOperationInput requestData;

	public SuspiciousTransactionOperationInput getRequestData() {
		return requestData;
	}

	public void setRequestData(SuspiciousTransactionOperationInput requestData) {
		this.requestData = requestData;
	}
}
