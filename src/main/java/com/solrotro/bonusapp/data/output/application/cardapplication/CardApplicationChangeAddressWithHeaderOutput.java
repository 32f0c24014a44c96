/*
 * Pairs a fieldless CardApplicationChangeAddressOutput under responseData with the inherited
 * BaseGsonOutput fields, and declares the wrapper Serializable.
 */
package com.solrotro.bonusapp.data.output.application.cardapplication;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

import java.io.Serializable;

public class CardApplicationChangeAddressWithHeaderOutput extends BaseGsonOutput implements Serializable{

	private CardApplicationChangeAddressOutput responseData;

	public CardApplicationChangeAddressOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(CardApplicationChangeAddressOutput responseData) {
		this.responseData = responseData;
	}

}
