/*
 * Wraps a CardApplicationChangeAddressInput as the requestData of a BaseGsonInput, so the address
 * change body travels together with that base class.
 */
package com.solrotro.bonusapp.data.input.application.cardapplication;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class CardApplicationChangeAddressWithHeaderInput extends BaseGsonInput {
	private CardApplicationChangeAddressInput requestData;

	public CardApplicationChangeAddressInput getReqauestData() {
		return requestData;
	}

	public void setRequestData(CardApplicationChangeAddressInput requestData) {
		this.requestData = requestData;
	}
}
