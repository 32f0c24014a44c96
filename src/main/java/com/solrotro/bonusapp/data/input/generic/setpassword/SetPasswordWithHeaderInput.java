/*
 * Nests a SetPasswordInput under requestData in a BaseGsonInput subclass; the field stays null
 * until setRequestData is called.
 */
package com.solrotro.bonusapp.data.input.generic.setpassword;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class SetPasswordWithHeaderInput extends BaseGsonInput{
	
	private SetPasswordInput requestData;

	public SetPasswordInput getRequestData() {
		return requestData;
	}

	public void setRequestData(SetPasswordInput requestData) {
		this.requestData = requestData;
	}

}
