/*
 * Nests a GetSUKForCardInputData payload under requestData in a BaseGsonInput subclass, through a
 * plain getter and setter.
 */
package com.solrotro.bonusapp.data.input.hce;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class GetSUKForCardInput extends BaseGsonInput{

	private GetSUKForCardInputData requestData;

	public GetSUKForCardInputData getRequestData() {
		return requestData;
	}

	public void setRequestData(GetSUKForCardInputData requestData) {
		this.requestData = requestData;
	}

}
