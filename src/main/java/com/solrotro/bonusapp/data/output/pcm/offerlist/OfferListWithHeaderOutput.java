/*
 * Pairs the fields inherited from BaseGsonOutput with one offer-list payload; the payload stays
 * null until setResponseData is called.
 */
package com.solrotro.bonusapp.data.output.pcm.offerlist;

import com.solrotro.bonusapp.base.bean.BaseGsonOutput;

public class OfferListWithHeaderOutput extends BaseGsonOutput {

	private OfferListOutput responseData;

	public OfferListOutput getResponseData() {
		return responseData;
	}

	public void setResponseData(OfferListOutput responseData) {
		this.responseData = responseData;
	}
	
}
