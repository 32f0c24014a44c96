/*
 * Wraps a ControlNotificationProgressInputData payload in requestData, alongside whatever
 * BaseGsonInput supplies; requestData stays null until setRequestData is called.
 */
package com.solrotro.bonusapp.data.input.card.control;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class ControlNotificationProgressWithHeaderInput extends BaseGsonInput {

	private ControlNotificationProgressInputData requestData;

	public ControlNotificationProgressInputData getRequestData() {
		return requestData;
	}

	public void setRequestData(ControlNotificationProgressInputData requestData) {
		this.requestData = requestData;
	}
}
