/*
 * Adds one CardDetailOutput as responseData to BaseGsonOutput. It is null until set, and the
 * getter returns the same instance that was stored.
 */
package com.solrotro.bonusapp.data.output.card.detail;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class CardDetailWithHeaderOutput extends BaseGsonOutput {

	private CardDetailOutput responseData;

	public CardDetailOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(CardDetailOutput responseData) {
		this.responseData = responseData;
	}

}
