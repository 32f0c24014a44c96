/*
 * Wraps a CardApplicationTraceListOutput as responseData in a BaseGsonOutput subclass; the
 * no-argument constructor only calls super, leaving responseData null until set.
 */
package com.solrotro.bonusapp.data.output.application.cardapplication;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class CardApplicationTraceListWithHeaderOutput extends BaseGsonOutput {

	private CardApplicationTraceListOutput responseData;

	public CardApplicationTraceListWithHeaderOutput() {
		super();

	}

	public CardApplicationTraceListOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(CardApplicationTraceListOutput responseData) {
		this.responseData = responseData;
	}

}
