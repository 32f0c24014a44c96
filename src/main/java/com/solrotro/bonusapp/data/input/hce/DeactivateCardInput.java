/*
 * Nests a DeactivateCardInputData payload under requestData in a BaseGsonInput subclass; no check
 * is made that it is set.
 */
package com.solrotro.bonusapp.data.input.hce;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class DeactivateCardInput extends BaseGsonInput{

	private DeactivateCardInputData requestData;

	public DeactivateCardInputData getRequestData() {
		return requestData;
	}

	public void setRequestData(DeactivateCardInputData requestData) {
		this.requestData = requestData;
	}

}
