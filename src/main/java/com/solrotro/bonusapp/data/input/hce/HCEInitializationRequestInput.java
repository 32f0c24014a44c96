/*
 * Nests an HCEInitializationRequestInputData payload under requestData in a BaseGsonInput
 * subclass, with no check that it is set.
 */
package com.solrotro.bonusapp.data.input.hce;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class HCEInitializationRequestInput extends BaseGsonInput {
	private HCEInitializationRequestInputData requestData;

	public HCEInitializationRequestInputData getRequestData() {
		return requestData;
	}
	public void setRequestData(HCEInitializationRequestInputData requestData) {
		this.requestData = requestData;
	}
	
}
