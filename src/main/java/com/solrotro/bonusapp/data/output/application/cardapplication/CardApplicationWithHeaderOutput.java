/*
 * Nests a CardApplicationOutput under responseData in a BaseGsonOutput subclass; the explicit
 * constructor only calls super, so responseData starts null.
 */
package com.solrotro.bonusapp.data.output.application.cardapplication;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class CardApplicationWithHeaderOutput extends BaseGsonOutput {

	private CardApplicationOutput responseData;

	public CardApplicationWithHeaderOutput() {
		super();

	}

	public CardApplicationOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(CardApplicationOutput responseData) {
		this.responseData = responseData;
	}

}
