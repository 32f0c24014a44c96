/*
 * Wraps the empty LoginNotificationCheckOutput as responseData on the BaseGsonOutput base.
 */
package com.solrotro.bonusapp.data.output.generic.login;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class LoginNotificationCheckOutputWithHeaderOutput extends BaseGsonOutput {

	/**
	 * Package-private, unlike the private field in LoginWithHeaderOutput, so classes in this
	 * package can read or assign it without the accessors.
	 */
	LoginNotificationCheckOutput responseData;

	public LoginNotificationCheckOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(LoginNotificationCheckOutput responseData) {
		this.responseData = responseData;
	}


}
