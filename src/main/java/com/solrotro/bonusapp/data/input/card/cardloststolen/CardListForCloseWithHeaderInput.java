/*
 * Wraps one CardListForCloseInput as requestData over BaseGsonInput; the setter's parameter name
 * differs from the field but is assigned to it directly.
 */
package com.solrotro.bonusapp.data.input.card.cardloststolen;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class CardListForCloseWithHeaderInput extends BaseGsonInput {

	private CardListForCloseInput requestData;

	public CardListForCloseInput getRequestData() {
		return requestData;
	}

	public void setRequestData(CardListForCloseInput cardListForCloseInput) {
		this.requestData = cardListForCloseInput;
	}

}
