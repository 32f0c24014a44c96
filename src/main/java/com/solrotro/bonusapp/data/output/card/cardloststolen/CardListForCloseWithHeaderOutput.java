/*
 * Wraps CardListForCloseOutput as responseData on BaseGsonOutput. The cards are reached through
 * getResponseData().getCardList(), and either call may return null.
 */
package com.solrotro.bonusapp.data.output.card.cardloststolen;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class CardListForCloseWithHeaderOutput extends BaseGsonOutput {

	private CardListForCloseOutput responseData;

	public CardListForCloseOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(CardListForCloseOutput responseData) {
		this.responseData = responseData;
	}
}
