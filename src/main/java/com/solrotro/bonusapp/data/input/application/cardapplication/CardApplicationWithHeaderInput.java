/*
 * Wraps a CardApplicationInput as the requestData of a BaseGsonInput, pairing the applicant data
 * with that base class.
 */
package com.solrotro.bonusapp.data.input.application.cardapplication;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class CardApplicationWithHeaderInput extends BaseGsonInput {

	private CardApplicationInput requestData;

	public CardApplicationInput getRequestData() {
		return requestData;
	}

	public void setRequestData(CardApplicationInput requestData) {
		this.requestData = requestData;
	}
}
