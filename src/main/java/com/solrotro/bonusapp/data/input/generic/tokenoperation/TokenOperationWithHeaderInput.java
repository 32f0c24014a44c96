/*
 * Nests a TokenOperationInput under requestData in a BaseGsonInput subclass; the field is null
 * until setRequestData is called.
 */
package com.solrotro.bonusapp.data.input.generic.tokenoperation;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class TokenOperationWithHeaderInput extends BaseGsonInput{
	
	private TokenOperationInput requestData;

	public TokenOperationInput getRequestData() {
		return requestData;
	}

	public void setRequestData(TokenOperationInput requestData) {
		this.requestData = requestData;
	}


}
