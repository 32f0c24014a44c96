/*
 * Wraps a CardApplicationTraceListInput as the requestData of a BaseGsonInput, so the trace list
 * body travels with that base class.
 */
package com.solrotro.bonusapp.data.input.application.cardapplication;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class CardApplicationTraceListWithHeaderInput extends BaseGsonInput {

	private CardApplicationTraceListInput requestData;

	public CardApplicationTraceListInput getRequestData() {
		return requestData;
	}

	public void setRequestData(CardApplicationTraceListInput requestData) {
		this.requestData = requestData;
	}

}
