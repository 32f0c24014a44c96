/*
 * Pairs the BaseGsonOutput members with a CardOperationOutput as responseData, which stays null
 * until set.
 */
package com.solrotro.bonusapp.data.output.card.operation;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class CardOperationWithHeaderOutput extends BaseGsonOutput
{


	private CardOperationOutput responseData;

	public CardOperationOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(CardOperationOutput responseData) {
		this.responseData = responseData;
	}
}
