/*
 * Pairs BaseGsonOutput with a CardPinVerifyOutput body in responseData. That body type declares no
 * fields, so it carries no data.
 */
package com.solrotro.bonusapp.data.output.card.verifypin;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class CardPinVerifyOutputWithHeaderOutput extends BaseGsonOutput {
	//Mobile Service - card pin veridy

	private CardPinVerifyOutput responseData;

	public CardPinVerifyOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(CardPinVerifyOutput responseData) {
		this.responseData = responseData;
	}

}
