/*
 * Carries a TokenOperationOutput payload in responseData next to the BaseGsonOutput fields;
 * nothing is checked on get or set.
 */
package com.solrotro.bonusapp.data.output.generic.tokenoperation;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class TokenOperationWithHeaderOutput extends BaseGsonOutput {

	private TokenOperationOutput responseData;

	public TokenOperationOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(TokenOperationOutput responseData) {
		this.responseData = responseData;
	}
}
