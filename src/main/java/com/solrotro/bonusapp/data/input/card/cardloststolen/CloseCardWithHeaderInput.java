/*
 * Wraps one CloseCardInput, and through it the card list, as requestData over the BaseGsonInput
 * fields.
 */
package com.solrotro.bonusapp.data.input.card.cardloststolen;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class CloseCardWithHeaderInput extends BaseGsonInput {

	private CloseCardInput requestData;

	public CloseCardInput getRequestData() {
		return requestData;
	}

	public void setRequestData(CloseCardInput closeCardInput) {
		this.requestData = closeCardInput;
	}

}
