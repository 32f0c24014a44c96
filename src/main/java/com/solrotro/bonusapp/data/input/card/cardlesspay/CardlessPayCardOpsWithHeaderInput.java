package com.solrotro.bonusapp.data.input.card.cardlesspay;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

/**
 * Input with header for CardlessPayCardOps service
 *
 */
public class CardlessPayCardOpsWithHeaderInput extends BaseGsonInput {

	// input data
	private CardlessPayCardOpsInputData requestData;

	// getter/setter methods


	public CardlessPayCardOpsInputData getRequestData() {
		return requestData;
	}

	/**
	 * Stores the given object by reference, so edits made to it after this call are seen here.
	 */
	public void setRequestData(CardlessPayCardOpsInputData requestData) {
		this.requestData = requestData;
	}
}
