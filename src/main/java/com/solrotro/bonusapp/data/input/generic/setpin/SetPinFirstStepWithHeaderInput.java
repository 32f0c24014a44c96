/*
 * Nests a SetPinFirstStepInput under requestData in a BaseGsonInput subclass, with no check that
 * the payload is present.
 */
package com.solrotro.bonusapp.data.input.generic.setpin;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class SetPinFirstStepWithHeaderInput extends BaseGsonInput{
	
	private SetPinFirstStepInput requestData;

	public SetPinFirstStepInput getRequestData() {
		return requestData;
	}

	public void setRequestData(SetPinFirstStepInput requestData) {
		this.requestData = requestData;
	}

	
}
