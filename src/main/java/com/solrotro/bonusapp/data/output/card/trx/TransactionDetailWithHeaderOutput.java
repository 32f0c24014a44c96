/*
 * Wraps a TransactionDetailOutput as the responseData body on top of BaseGsonOutput. The body
 * stays null until setResponseData is called and is held by reference.
 */
package com.solrotro.bonusapp.data.output.card.trx;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

import java.io.Serializable;

public class TransactionDetailWithHeaderOutput extends BaseGsonOutput implements Serializable{

	private TransactionDetailOutput responseData;
 
	public TransactionDetailOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(TransactionDetailOutput responseData) {
		this.responseData = responseData;
	}
	 
		 
}
