/*
 * Wraps a SessionOperationInput payload in the requestData field of a BaseGsonInput subclass, read
 * and written only through a plain getter and setter.
 */
package com.solrotro.bonusapp.data.input.generic.sessionoperation;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class SessionOperationWithHeaderInput extends BaseGsonInput{

	private SessionOperationInput requestData;

	public SessionOperationInput getRequestData() {
		return requestData;
	}

	public void setRequestData(SessionOperationInput requestData) {
		this.requestData = requestData;
	}

}
