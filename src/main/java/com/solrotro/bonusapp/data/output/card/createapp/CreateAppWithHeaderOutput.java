/*
 * Extends BaseGsonOutput with a responseData field carrying a CreateAppOutput, which stays null
 * until setResponseData is called.
 */
package com.solrotro.bonusapp.data.output.card.createapp;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class CreateAppWithHeaderOutput extends BaseGsonOutput {

	private CreateAppOutput responseData;

	public CreateAppOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(CreateAppOutput responseData) {
		this.responseData = responseData;
	}

}
