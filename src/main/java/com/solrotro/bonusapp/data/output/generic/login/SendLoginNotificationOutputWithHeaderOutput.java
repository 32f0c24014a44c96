/*
 * Adds a SendLoginNotificationOutput payload to the BaseGsonOutput base.
 */
package com.solrotro.bonusapp.data.output.generic.login;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

/**
 * Output class for send login notification with header
 */
public class SendLoginNotificationOutputWithHeaderOutput extends BaseGsonOutput {

	/**
	 * Left package-private, so code in this package can set it directly instead of through
	 * setResponseData.
	 */
	SendLoginNotificationOutput responseData;

	public SendLoginNotificationOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(SendLoginNotificationOutput responseData) {
		this.responseData = responseData;
	}
}
