/*
 * Wraps the field-less NotificationLoginUpdateOutput as responseData on BaseGsonOutput. The
 * payload carries no data of its own, so the wrapper holds nothing beyond the base and an empty
 * object.
 */
package com.solrotro.bonusapp.data.output.generic.login;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

/**
 * Output class for update notification login details with header
 */
public class NotificationLoginUpdateOutputWithHeaderOutput extends BaseGsonOutput {

	private NotificationLoginUpdateOutput responseData;

	public NotificationLoginUpdateOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(NotificationLoginUpdateOutput responseData) {
		this.responseData = responseData;
	}
}
