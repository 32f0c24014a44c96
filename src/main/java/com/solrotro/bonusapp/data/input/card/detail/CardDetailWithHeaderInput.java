/*
 * Wraps a CardDetailInput in requestData beside the inherited BaseGsonInput members; requestData
 * is null until setRequestData stores one.
 */
package com.solrotro.bonusapp.data.input.card.detail;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class CardDetailWithHeaderInput extends BaseGsonInput {

	private CardDetailInput requestData;

	public CardDetailInput getRequestData() {
		return requestData;
	}

	public void setRequestData(CardDetailInput requestData) {
		this.requestData = requestData;
	}
}
