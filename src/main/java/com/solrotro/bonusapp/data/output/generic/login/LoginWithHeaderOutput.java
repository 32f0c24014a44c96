/*
 * Carries a LoginOutput as responseData on the BaseGsonOutput base. The setter keeps the given
 * object rather than a copy, so later edits to that object show up here.
 */
package com.solrotro.bonusapp.data.output.generic.login;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class LoginWithHeaderOutput extends BaseGsonOutput {
	private LoginOutput responseData;

	public LoginOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(LoginOutput responseData) {
		this.responseData = responseData;
	}
}
