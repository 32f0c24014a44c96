/*
 * Adds a NotificationLoginDetailOutput payload to the BaseGsonOutput base.
 */
package com.solrotro.bonusapp.data.output.generic.login;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

/**
 * Output class for notification login details with header
 */
public class NotificationLoginDetailOutputWithHeaderOutput extends BaseGsonOutput {

	/**
	 * Package-private, so code in the same package can bypass the accessors; the field stays null
	 * until it is assigned.
	 */
	NotificationLoginDetailOutput responseData;

	public NotificationLoginDetailOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(NotificationLoginDetailOutput responseData) {
		this.responseData = responseData;
	}
}
