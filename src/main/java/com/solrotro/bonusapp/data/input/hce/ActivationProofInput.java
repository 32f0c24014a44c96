/*
 * Nests an ActivationProofInputData payload under requestData in a BaseGsonInput subclass, with a
 * plain getter and setter.
 */
package com.solrotro.bonusapp.data.input.hce;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class ActivationProofInput extends BaseGsonInput{

	private ActivationProofInputData requestData;

	public ActivationProofInputData getRequestData() {
		return requestData;
	}

	public void setRequestData(ActivationProofInputData requestData) {
		this.requestData = requestData;
	}

}
