/*
 * Nests a SetPinSecondStepInput under requestData in a BaseGsonInput subclass; the payload is
 * stored exactly as given, including null.
 */
package com.solrotro.bonusapp.data.input.generic.setpin;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class SetPinSecondStepWithHeaderInput extends BaseGsonInput{
	
	private SetPinSecondStepInput requestData;

	public SetPinSecondStepInput getRequestData() {
		return requestData;
	}

	public void setRequestData(SetPinSecondStepInput requestData) {
		this.requestData = requestData;
	}

}
