/*
 * Nests an HCEGetCardNumFromDcIdInputData payload under requestData in a BaseGsonInput subclass;
 * the payload stays null until it is set.
 */
package com.solrotro.bonusapp.data.input.hce;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class HCEGetCardNumFromDcIdInput extends BaseGsonInput {
	private HCEGetCardNumFromDcIdInputData requestData;

	public HCEGetCardNumFromDcIdInputData getRequestData() {
		return requestData;
	}
	public void setRequestData(HCEGetCardNumFromDcIdInputData requestData) {
		this.requestData = requestData;
	}
	
}
