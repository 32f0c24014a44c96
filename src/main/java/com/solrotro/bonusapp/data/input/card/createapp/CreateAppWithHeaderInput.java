/*
 * Wraps a CreateAppInput in requestData; it is written only through setCreateAppInput, read
 * through getRequestData, and null until set.
 */
package com.solrotro.bonusapp.data.input.card.createapp;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class CreateAppWithHeaderInput extends BaseGsonInput{

	private CreateAppInput requestData;

	public CreateAppInput getRequestData() {
		return requestData;
	}

	public void setCreateAppInput(CreateAppInput createAppInput) {
		this.requestData = createAppInput;
	}
	
}
