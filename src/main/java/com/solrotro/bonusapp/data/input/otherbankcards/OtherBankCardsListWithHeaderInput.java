/*
 * Holds an OtherBankCardsListInput body in requestData; that body declares no fields, so the
 * wrapper's only payload is whether it is set or null.
 */
package com.solrotro.bonusapp.data.input.otherbankcards;

import com.solrotro.bonusapp.base.bean.BaseGsonInput;

public class OtherBankCardsListWithHeaderInput extends BaseGsonInput
{
	private OtherBankCardsListInput requestData;
	
	public OtherBankCardsListInput getRequestData() {
		return requestData;
	}

	public void setRequestData(OtherBankCardsListInput requestData) {
		this.requestData = requestData;
	}
}
