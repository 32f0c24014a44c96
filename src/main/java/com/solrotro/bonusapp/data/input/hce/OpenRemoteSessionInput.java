/*
 * Nests an OpenRemoteSessionInputData payload under requestData in a BaseGsonInput subclass,
 * through a plain getter and setter.
 */
package com.solrotro.bonusapp.data.input.hce;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class OpenRemoteSessionInput extends BaseGsonInput{

	private OpenRemoteSessionInputData requestData;

	public OpenRemoteSessionInputData getRequestData() {
		return requestData;
	}

	public void setRequestData(OpenRemoteSessionInputData requestData) {
		this.requestData = requestData;
	}

}
