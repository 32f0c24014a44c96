/*
 * Wraps a CardApplicationTraceDetailOutput as responseData in a BaseGsonOutput subclass; the
 * explicit constructor only calls super and leaves responseData null.
 */
package com.solrotro.bonusapp.data.output.application.cardapplication;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class CardApplicationTraceDetailWithHeaderOutput extends BaseGsonOutput {

	private CardApplicationTraceDetailOutput responseData;

	public CardApplicationTraceDetailWithHeaderOutput() {
		super();

	}

	public CardApplicationTraceDetailOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(CardApplicationTraceDetailOutput responseData) {
		this.responseData = responseData;
	}

}
