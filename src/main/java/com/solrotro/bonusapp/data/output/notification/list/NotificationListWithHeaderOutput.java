/*
 * Response envelope holding a NotificationListOutput as responseData.
 */
package com.solrotro.bonusapp.data.output.notification.list;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class NotificationListWithHeaderOutput extends BaseGsonOutput {
	
	private NotificationListOutput responseData;
	
	public NotificationListOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(NotificationListOutput responseData) {
		this.responseData = responseData;
	}
}
