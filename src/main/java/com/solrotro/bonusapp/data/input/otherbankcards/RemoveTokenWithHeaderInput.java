/*
 * Holds a RemoveTokenInput body in requestData on top of BaseGsonInput; the field stays null until
 * setRequestData assigns it.
 */
package com.solrotro.bonusapp.data.input.otherbankcards;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class RemoveTokenWithHeaderInput extends BaseGsonInput
{
	private RemoveTokenInput requestData;
	
	public RemoveTokenInput getRequestData() {
		return requestData;
	}

	public void setRequestData(RemoveTokenInput requestData) {
		this.requestData = requestData;
	}
	
}
